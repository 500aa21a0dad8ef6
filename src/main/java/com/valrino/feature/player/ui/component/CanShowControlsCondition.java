/*
 * Computes a single boolean gate from four captured values: true only when the video flag, the
 * ready flag and the fullscreen flag are all set and the playback holder reports loading.
 */
package com.valrino.feature.player.ui.component;

import com.valrino.feature.player.state.PlaybackStateHolder;

public final class CanShowControlsCondition implements functions.ComposableFunction0 {
    public final boolean hasVideo;
    public final boolean isReady;
    public final boolean isFullscreen;
    public final PlaybackStateHolder playerState;

    public CanShowControlsCondition(boolean hasVideo, boolean isReady, boolean isFullscreen, PlaybackStateHolder playerState) {
        this.hasVideo = hasVideo;
        this.isReady = isReady;
        this.isFullscreen = isFullscreen;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        // Evaluation stops at the first false operand, so playerState is queried only when all
        // three flags are true.
        return this.hasVideo && this.isReady && this.isFullscreen && this.playerState.isLoading();
    }
}
