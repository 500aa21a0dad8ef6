/*
 * Decides whether the player controls should show by combining five captured flags with two
 * Compose state reads. Because the states are read inside invoke, each call sees their current
 * values rather than those at construction.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.valrino.feature.player.state.PlaybackStateHolder;

public final class ControlsVisibilityCondition implements functions.ComposableFunction0 {
    public final boolean showControls;
    public final PlaybackStateHolder playerState;
    public final boolean isLive;
    public final boolean showEpg;
    public final boolean isFullscreen;
    public final MutableState isSeeking;
    public final State isBuffering;

    public ControlsVisibilityCondition(boolean showControls, PlaybackStateHolder playerState, boolean isLive, boolean showEpg, boolean isFullscreen, MutableState isSeeking, State isBuffering) {
        this.showControls = showControls;
        this.playerState = playerState;
        this.isLive = isLive;
        this.showEpg = showEpg;
        this.isFullscreen = isFullscreen;
        this.isSeeking = isSeeking;
        this.isBuffering = isBuffering;
    }

    @Override
    public final Object invoke() {
        // Every one of these must hold, including isSeeking currently being false, so an active
        // seek hides the controls regardless of the other flags.
        boolean controlsReady = this.showControls && this.playerState.isLoading() && this.isLive && this.showEpg && !((Boolean) this.isSeeking.getValue()).booleanValue();
        // In fullscreen the buffering state must also be true. For example, all flags set, not
        // seeking and buffering false gives false in fullscreen but true otherwise.
        return this.isFullscreen ? ((Boolean) this.isBuffering.getValue()).booleanValue() && controlsReady : controlsReady;
    }
}
