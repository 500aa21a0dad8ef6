/*
 * Replays one of two components with stored arguments, chosen by kind: kind 0 calls
 * AppThemeKt.SelectableItem and any other value calls N_2.c. Both receive checked, enabled,
 * onClick, readOnly and modifier in that order, followed by the composer and W(changedBits | 1).
 */
package com.valrino.designsystem.component.mobile;

import androidx.compose.ui.p_2;

import com.valrino.navigation.AppThemeKt;

import kotlin.Unit;
import kotlin.collections.N_2;
import kotlin.jvm.functions.Function2;

public final class MobileDualComponentLambda implements Function2 {
    public final int kind;
    public final boolean checked;
    public final boolean enabled;
    public final H6.a_2 onClick;
    public final boolean readOnly;
    public final p_2 modifier;
    public final int changedBits;

    /**
     * Parameter order differs from field order: changedBits and kind come first, then onClick and
     * modifier, and the three booleans last.
     */
    public MobileDualComponentLambda(int changedBits, int kind, H6.a_2 onClick, p_2 modifier, boolean checked, boolean enabled, boolean readOnly) {
        this.kind = kind;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched explicitly, so values such as 1 or -1 fall to the default branch.
        switch (this.kind) {
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                ((Number) changedArg).intValue();
                // ORing 1 turns changedBits 2 into 3, while an odd value such as 5 is unchanged.
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                boolean readOnly = this.readOnly;
                p_2 modifier = this.modifier;
                N_2.c(this.checked, this.enabled, this.onClick, readOnly, modifier, composer, i);
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                ((Number) changedArg).intValue();
                int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
                boolean readOnly = this.readOnly;
                p_2 modifier = this.modifier;
                // Same argument list as the default branch; only the called component differs.
                AppThemeKt.SelectableItem(this.checked, this.enabled, this.onClick, readOnly, modifier, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
