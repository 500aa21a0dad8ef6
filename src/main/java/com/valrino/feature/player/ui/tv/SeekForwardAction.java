package com.valrino.feature.player.ui.tv;

import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.m0_2;

public final class SeekForwardAction implements H6.a_2 {
    public final kotlinx.coroutines.internal.e_2 scope;
    public final long maxProgress;
    public final H6.k_2 onProgressChange;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final g0_2 progressState;

    public SeekForwardAction(kotlinx.coroutines.internal.e_2 scope, long maxProgress, H6.k_2 onProgressChange, com.valrino.feature.player.state.PlaybackStateHolder playerState, g0_2 progressState) {
        this.scope = scope;
        this.maxProgress = maxProgress;
        this.onProgressChange = onProgressChange;
        this.playerState = playerState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.A_2.t(this.scope, null, null, new PlaybackStateCollector(this.playerState, null), 3);
        // Step forward 15 seconds, never past the maximum.
        m0_2 progress = (m0_2) this.progressState;
        progress.h(Math.min((float) this.maxProgress, progress.g() + ((float) 15000)));
        this.onProgressChange.invoke(Float.valueOf(progress.g()));
        return x6.z_2.a;
    }
}
