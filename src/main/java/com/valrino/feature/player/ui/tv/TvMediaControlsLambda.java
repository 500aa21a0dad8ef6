/*
 * Replays one b_2.o call with a stored position, duration, modifier and visibility flag. invoke
 * casts its first argument to the composer type and ignores the second. It sets bit 0 on
 * changedFlags before d_2.W, passes the result after the composer, and returns x6.z_2.a.
 */
package com.valrino.feature.player.ui.tv;

public final class TvMediaControlsLambda implements H6.n_2 {
    public final long positionMs;
    public final long durationMs;
    public final androidx.compose.ui.p_2 modifier;
    public final boolean isVisible;
    public final int changedFlags;

    public TvMediaControlsLambda(long positionMs, long durationMs, androidx.compose.ui.p_2 modifier, boolean isVisible, int changedFlags) {
        // positionMs and durationMs are both long, so their order at the call must match the
        // parameters of b_2.o.
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.modifier = modifier;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(changedFlags | 1);
        androidx.compose.ui.p_2 modifier = this.modifier;
        boolean isVisible = this.isVisible;
        android.support.v4.media.session.b_2.o(positionMs, durationMs, modifier, isVisible, composer, updatedChangedFlags);
        return x6.z_2.a;
    }
}
