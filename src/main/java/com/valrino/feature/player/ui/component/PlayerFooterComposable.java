/*
 * Draws one of two footer items for a given index, choosing the target by variant at invoke time;
 * both targets receive the same index, onClick, modifier, composer and flag.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;

import resources.StringResources;

public final class PlayerFooterComposable implements H6.n_2 {
    public final int variant;
    public final int index;
    public final H6.a_2 onClick;
    public final androidx.compose.ui.p_2 modifier;
    public final int changedFlags;

    /**
     * variant comes last in the argument list but is stored first; any value other than 0, such as
     * 1 or -1, selects kotlin.collections.N_2.a.
     */
    public PlayerFooterComposable(int index, H6.a_2 onClick, androidx.compose.ui.p_2 modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is forced on before d_2.W in both branches, so a stored 0 is passed as 1.
                int changedInstance = d_2.W(this.changedFlags | 1);
                H6.a_2 onClick = this.onClick;
                androidx.compose.ui.p_2 modifier = this.modifier;
                StringResources.PlayerFooterButton(this.index, onClick, modifier, composer, changedInstance);
                return x6.z_2.a;
            default:
                int changedInstance2 = d_2.W(this.changedFlags | 1);
                H6.a_2 onClick2 = this.onClick;
                androidx.compose.ui.p_2 modifier2 = this.modifier;
                kotlin.collections.N_2.a(this.index, onClick2, modifier2, composer, changedInstance2);
                return x6.z_2.a;
        }
    }
}
