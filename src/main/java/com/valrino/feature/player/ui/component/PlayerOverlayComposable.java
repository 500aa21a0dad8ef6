/*
 * Replays a stored visibility flag and dismiss callback into androidx.work.impl.t.f whenever
 * invoked with a composer.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;

public final class PlayerOverlayComposable implements H6.n_2 {
    public final boolean isVisible;
    public final H6.a_2 onDismiss;
    public final int changedFlags;

    public PlayerOverlayComposable(boolean isVisible, H6.a_2 onDismiss, int changedFlags) {
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the stored flags is forced on before d_2.W, so a stored 0 arrives as 1 and a
        // stored 1 stays 1.
        int changedInstance = d_2.W(this.changedFlags | 1);
        androidx.work.impl.t.f(this.isVisible, this.onDismiss, composer, changedInstance);
        return x6.z_2.a;
    }
}
