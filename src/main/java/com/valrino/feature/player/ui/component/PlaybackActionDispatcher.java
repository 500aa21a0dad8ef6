/*
 * Runs one of three playback actions picked by mode. Modes 0 and 1 read a position from a state
 * holder at call time and pass it, with the player and the flag, to StringResources.seekTo. Mode 2
 * invokes one of two wrapped functions, chosen by the flag.
 */
package com.valrino.feature.player.ui.component;

import functions.ComposableFunction0;
import player.Player;
import util.StringResources;
import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.o0_2;
import kotlin.Unit;

public final class PlaybackActionDispatcher implements ComposableFunction0 {
    public final int mode;
    public final Object target;
    public final boolean flag;
    public final Object position;

    /**
     * The mode passed here must be 0 or 1 for the casts in invoke to hold, since other modes treat
     * target and position as functions.
     */
    public PlaybackActionDispatcher(Player target, boolean flag, h0_2 position, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.position = position;
    }

    /**
     * This constructor fixes mode 2 and stores the skip-forward function in the position field,
     * which invoke later casts back to a function.
     */
    public PlaybackActionDispatcher(boolean flag, ComposableFunction0 toggleMute, ComposableFunction0 onSkipForward) {
        this.mode = 2;
        this.flag = flag;
        this.target = toggleMute;
        this.position = onSkipForward;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The position is read on every invoke rather than captured, so the seek uses the
                // value current at call time.
                long pos = ((o0_2) (h0_2) this.position).g();
                StringResources.seekTo((Player) this.target, this.flag, pos);
                return Unit.INSTANCE;
            }
            case 1: {
                long pos = ((o0_2) (h0_2) this.position).g();
                StringResources.seekTo((Player) this.target, this.flag, pos);
                return Unit.INSTANCE;
            }
            default: {
                // True picks toggleMute and false picks onSkipForward, so exactly one of them
                // runs.
                ComposableFunction0 action = this.flag ? (ComposableFunction0) this.target
                                                        : (ComposableFunction0) this.position;
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
