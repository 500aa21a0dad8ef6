/*
 * Draws a single painter, loaded by passing stringResId to CommonUi.painterResource, with a
 * modifier built from m_2.a, unless the call can be skipped.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.foundation.layout.b0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;

import common.CommonUi;

public final class PlayerTextComposable implements H6.n_2 {
    public final int stringResId;

    public PlayerTextComposable(int stringResId) {
        this.stringResId = stringResId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        r_2 composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (r_2) composer).x()) {
            composerImpl.K();
        } else {
            // Rebuilt on every call that draws: m_2.a goes through j_2.l with 8 and then b0_2.i
            // with 24.
            androidx.compose.ui.p_2 modifier = b0_2.i(androidx.compose.foundation.layout.j_2.l(androidx.compose.ui.m_2.a, 8), 24);
            androidx.compose.foundation.q_2.c(CommonUi.painterResource(this.stringResId, composer, 0), null, modifier, null, null, 0.0f, null, composer, 432, 120);
        }
        return x6.z_2.a;
    }
}
