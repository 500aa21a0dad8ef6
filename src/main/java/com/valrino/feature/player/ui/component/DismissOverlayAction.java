/*
 * Handles a dismiss request for stacked overlays by closing only the top-most one that is showing,
 * in the fixed priority open, then visible, then locked. Each close writes false to that state and
 * reports false through onDismiss. Outside fullscreen, while the holder reports loading, it also
 * calls b on the focus requester. When none of the three states is true, control passes to
 * onHidden instead, so one invoke changes at most one state.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.r_2;
import com.valrino.feature.player.state.PlaybackStateHolder;
import functions.ComposableFunction0;
import functions.ComposableFunction1;
import kotlin.Unit;

public final class DismissOverlayAction implements ComposableFunction0 {
    public final boolean isFullscreen;
    public final PlaybackStateHolder playerState;
    public final r_2 focusRequester;
    public final ComposableFunction1 onDismiss;
    public final ComposableFunction0 onHidden;
    public final MutableState isLocked;
    public final MutableState isVisible;
    public final MutableState isOpen;

    public DismissOverlayAction(boolean isFullscreen, PlaybackStateHolder playerState, r_2 focusRequester, ComposableFunction1 onDismiss, ComposableFunction0 onHidden, MutableState isLocked, MutableState isVisible, MutableState isOpen) {
        this.isFullscreen = isFullscreen;
        this.playerState = playerState;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.onHidden = onHidden;
        this.isLocked = isLocked;
        this.isVisible = isVisible;
        this.isOpen = isOpen;
    }

    @Override
    public final Object invoke() {
        // All three values are read before any write, so the branch taken depends on the states as
        // they were on entry.
        boolean lock = ((Boolean) this.isLocked.getValue()).booleanValue();
        boolean visible = ((Boolean) this.isVisible.getValue()).booleanValue();
        boolean open = ((Boolean) this.isOpen.getValue()).booleanValue();
        // If both open and visible are true, only open is cleared here, and the next invoke then
        // clears visible.
        if (open) {
            this.isOpen.setValue(Boolean.FALSE);
            this.onDismiss.invoke(Boolean.FALSE);
            if (!this.isFullscreen && this.playerState.isLoading()) {
                this.focusRequester.b();
            }
        } else if (visible) {
            this.isVisible.setValue(Boolean.FALSE);
            this.onDismiss.invoke(Boolean.FALSE);
            if (!this.isFullscreen && this.playerState.isLoading()) {
                this.focusRequester.b();
            }
        } else if (lock) {
            this.isLocked.setValue(Boolean.FALSE);
            this.onDismiss.invoke(Boolean.FALSE);
            if (!this.isFullscreen && this.playerState.isLoading()) {
                this.focusRequester.b();
            }
        } else {
            // In this case nothing is reported through onDismiss and no state is written.
            this.onHidden.invoke();
        }
        return Unit.INSTANCE;
    }
}
