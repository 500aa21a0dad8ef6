/*
 * Stateless three-argument entry shared through INSTANCE; it draws androidx.work.impl.t.e with a
 * null first argument unless the call can be skipped.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;

public final class PlayerPreviewComposable implements H6.o_2 {
    public static final PlayerPreviewComposable INSTANCE = new PlayerPreviewComposable();

    @Override
    public final Object a(Object unitArg, Object composerArg, Object changedArg) {
        x6.z_2 unit = (x6.z_2) unitArg;
        n_2 composer = (n_2) composerArg;
        r_2 composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && (composerImpl = (r_2) composer).x()) {
            composerImpl.K();
        } else {
            androidx.work.impl.t.e(null, composer, 0);
        }
        return x6.z_2.a;
    }
}
