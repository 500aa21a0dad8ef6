/*
 * Stores every argument of a player-controls composable call, so the call can be replayed later as
 * a Function2 of composer and integer. invoke passes the same state, callbacks, content and
 * modifier again, along with the composer it is given.
 */
package com.norbevex.player.ui.presentation;

import androidx.compose.ui.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import playerstate.PlayerState;

public final class PlayerControlsContent implements Function2 {
    public final p_2 modifier;
    /**
     * This is the change bitmask captured with the original call; invoke sets its lowest bit
     * before passing it on.
     */
    public final int changedFlags;
    public final PlayerState uiState;
    public final boolean showControls;
    public final androidx.compose.runtime.internal.d_2 content;
    public final Function0 onRetry;
    public final Function1 onItemSelected;
    public final Function1 onQualityChanged;
    public final Function0 onClose;

    public PlayerControlsContent(PlayerState uiState, boolean showControls, androidx.compose.runtime.internal.d_2 content, Function0 onRetry, Function1 onItemSelected, Function1 onQualityChanged, Function0 onClose, p_2 modifier, int changedFlags) {
        this.uiState = uiState;
        this.showControls = showControls;
        this.content = content;
        this.onRetry = onRetry;
        this.onItemSelected = onItemSelected;
        this.onQualityChanged = onQualityChanged;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer) integer).getClass();
        // OR-ing with 1 sets bit 0; for example, stored flags of 6 become 7 before they go through
        // W.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        Function0 onClose = this.onClose;
        p_2 modifier = this.modifier;
        // The arguments go in constructor order, except that modifier comes after onClose. The
        // composer cast and the adjusted flags come last.
        android.support.v4.media.session.b_2.j(this.uiState, this.showControls, this.content, this.onRetry, this.onItemSelected, this.onQualityChanged, onClose, modifier, (androidx.compose.runtime.n_2) composer, changed);
        return Unit.INSTANCE;
    }
}
