/*
 * Puts one of two selection rows behind a single Function2. The constructor that is used picks the
 * variant, and invoke sends the same six values to either N_2.b or CommonComposables.OptionRow.
 */
package com.valrino.feature.player.ui.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import common.CommonComposables;
import kotlin.Unit;
import kotlin.collections.N_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerSelectionContent implements Function2 {
    // 0 renders N_2.b, 1 renders the common option row
    public final int $variant;
    public final String $title;
    public final int $$changed;
    public final boolean $selected;
    public final Modifier $modifier;
    public final Function0 $onDismiss;

    /**
     * Taking the title before the selected flag picks variant 0. The other overload takes the
     * selected flag first, so the argument types alone decide which row is drawn.
     */
    public PlayerSelectionContent(String title, boolean selected, Modifier modifier, Function0 onDismiss, int changed) {
        this.$variant = 0;
        this.$title = title;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    /**
     * Taking the selected flag before the title picks variant 1, the OptionRow path.
     */
    public PlayerSelectionContent(boolean selected, String title, Function0 onDismiss, Modifier modifier, int changed) {
        this.$variant = 1;
        this.$selected = selected;
        this.$title = title;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function0 onDismiss = this.$onDismiss;
        // Any variant other than 0 takes the default branch, and the constructors only ever assign
        // 0 or 1. Both calls get the same argument order, with changed | 1 passed through d_2.W
        // first.
        switch (this.$variant) {
            case 0:
                N_2.b(d_2.W(this.$$changed | 1), onDismiss, (Composer) p0, this.$modifier, this.$title, this.$selected);
                return Unit.INSTANCE;
            default:
                CommonComposables.OptionRow(d_2.W(this.$$changed | 1), onDismiss, (Composer) p0, this.$modifier, this.$title, this.$selected);
                return Unit.INSTANCE;
        }
    }
}
