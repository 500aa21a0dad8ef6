/*
 * Packs three no-argument behaviours behind one invoke, picked by the mode number fixed at
 * construction: a readiness check against a player, or a call to a wrapped function or callback
 * that runs only when the captured flag is true.
 */
package com.valrino.feature.player.ui.component;

import functions.ComposableFunction0;
import player.Player;
import player.PlayerController;
import playback.PlayerCore;
import actions.Callback;
import kotlin.Unit;

public final class ConditionalInvoker implements ComposableFunction0 {
    public final int mode;
    public final Object target;  // ComposableFunction0, Player, or Callback depending on mode
    public final boolean flag;

    public ConditionalInvoker(boolean flag, ComposableFunction0 target, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    /**
     * This constructor always selects mode 0, so target must be a Player whose concrete type is
     * PlayerController, or the cast in invoke fails.
     */
    public ConditionalInvoker(Player target, boolean flag) {
        this.mode = 0;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                PlayerCore core = ((PlayerController) (Player) target).core;
                // Returns a Boolean, and the flag is tested last, after both core checks.
                return core.isReady() && core.hasVideo() && flag;
            case 1:
                if (flag) {
                    ((ComposableFunction0) target).invoke();
                }
                return Unit.INSTANCE;
            // Any mode other than 0 or 1 treats target as a Callback, and modes 1 and above return
            // Unit whether or not the flag allowed the call.
            default:
                if (flag) {
                    ((Callback) target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
