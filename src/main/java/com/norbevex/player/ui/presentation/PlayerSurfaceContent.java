/*
 * A single Function2 that replays one of two composable calls, chosen by which constructor built
 * it. The String constructor sets mode 1, which leads to TextWidgets.labeledText. The Context and
 * Player constructor sets mode 0, which leads to b_2.d. Both argument slots are held as Object and
 * cast back in invoke according to the mode, so the mode and the stored argument types must stay
 * paired.
 */
package com.norbevex.player.ui.presentation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import playback.Player;

import widgets.TextWidgets;

public final class PlayerSurfaceContent implements Function2 {
    /**
     * Only the constructors set the mode: 1 for the String pair and 0 for Context and Player.
     */
    public final int mode;
    /**
     * In mode 0 this holds a Context; in any other mode it holds a String.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int changedFlags;

    public PlayerSurfaceContent(String firstArg, String secondArg, boolean flagOne, boolean flagTwo, int changedFlags) {
        this.mode = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object integer) {
        // default serves mode 1; any mode other than 0 would cast both argument slots to String.
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) rawComposer;
                ((Integer) integer).intValue();
                // Sets bit 0 of the captured flags, for example 4 becomes 5, before passing them
                // through W as the changed argument.
                int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
                android.support.v4.media.session.b_2.d(this.flagOne, (Context) this.firstArg, (Player) this.secondArg, this.flagTwo, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) rawComposer;
                ((Integer) integer).intValue();
                int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
                TextWidgets.labeledText((String) this.firstArg, (String) this.secondArg, this.flagOne, this.flagTwo, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order matches the mode 0 call, with flagOne before the context and the player.
     */
    public PlayerSurfaceContent(boolean flagOne, Context firstArg, Player secondArg, boolean flagTwo, int changedFlags) {
        this.mode = 0;
        this.flagOne = flagOne;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flagTwo = flagTwo;
        this.changedFlags = changedFlags;
    }
}
