/*
 * Keeps a text, a selected flag and a modifier so invoke(composer, flags) can repeat one of three
 * composable calls with the same argument order. Variant 0 calls N_2.h, 1 calls
 * StatusComposables.StatusText, and any other value calls BadgeComposables.BadgeText.
 */
package com.valrino.designsystem.component.tv;

import kotlin.collections.N_2;

public final class TvStatusContent implements functions.ComposableFunction2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final String text;
    public final int variant;

    /**
     * changed and variant come first, before modifier, text and selected, which differs from the
     * order the composables take them.
     */
    public TvStatusContent(int changed, int variant, androidx.compose.ui.Modifier modifier, String text, boolean selected) {
        this.variant = variant;
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Computed once before the switch as changed ORed with 1 through d_2.W, so 2 becomes 3,
        // and shared by all branches.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        boolean selected = this.selected;
        androidx.compose.ui.Modifier modifier = this.modifier;
        String text = this.text;
        switch (this.variant) {
            case 0:
                N_2.h(text, selected, modifier, composer, updatedFlags);
                break;
            case 1:
                status.StatusComposables.StatusText(text, selected, modifier, composer, updatedFlags);
                break;
            default:
                badge.BadgeComposables.BadgeText(text, selected, modifier, composer, updatedFlags);
                break;
        }
        return lang.UnitValue.INSTANCE;
    }
}
