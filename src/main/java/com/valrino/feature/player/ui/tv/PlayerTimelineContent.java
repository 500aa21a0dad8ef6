/*
 * Holds the arguments of one TimelineComposables.Timeline call and replays them when invoked.
 * invoke casts its first argument to the composer type, passes it with every stored value to
 * Timeline, and returns x6.z_2.a. The second invoke argument is never read.
 */
package com.valrino.feature.player.ui.tv;

public final class PlayerTimelineContent implements H6.n_2 {
    public final long positionMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final long bufferedMs;
    public final androidx.compose.ui.p_2 modifier;
    public final int changedFlags;

    public PlayerTimelineContent(long positionMs, long durationMs, boolean isPlaying, boolean isBuffering, long bufferedMs, androidx.compose.ui.p_2 modifier, int changedFlags) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.bufferedMs = bufferedMs;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        // Bit 0 is always set on the stored flags before d_2.W, so a stored 0 becomes 1 and a
        // stored 4 becomes 5.
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(changedFlags | 1);
        long bufferedMs = this.bufferedMs;
        androidx.compose.ui.p_2 modifier = this.modifier;
        com.valrino.navigation.TimelineComposables.Timeline(positionMs, durationMs, this.isPlaying, isBuffering, bufferedMs, modifier, composer, updatedChangedFlags);
        return x6.z_2.a;
    }
}
