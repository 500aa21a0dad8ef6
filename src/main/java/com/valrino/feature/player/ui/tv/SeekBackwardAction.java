package com.valrino.feature.player.ui.tv;

import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.m0_2;

public final class SeekBackwardAction implements H6.a_2 {
    public final kotlinx.coroutines.internal.e_2 scope;
    public final H6.k_2 onProgressChange;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final g0_2 progressState;

    public SeekBackwardAction(kotlinx.coroutines.internal.e_2 scope, H6.k_2 onProgressChange, com.valrino.feature.player.state.PlaybackStateHolder playerState, g0_2 progressState) {
        this.scope = scope;
        this.onProgressChange = onProgressChange;
        this.playerState = playerState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.A_2.t(this.scope, null, null, new PlaybackStateEffect(this.playerState, null), 3);
        // Step back 15 seconds, never below zero.
        m0_2 progress = (m0_2) this.progressState;
        progress.h(Math.max(0.0f, progress.g() - ((float) 15000)));
        this.onProgressChange.invoke(Float.valueOf(progress.g()));
        return x6.z_2.a;
    }
}
