/*
 * Keeps a modifier and a changed value so invoke(composer, flags) can repeat one of four
 * composable calls that take only a modifier. Values 0, 1 and 2 pick b_2.k, t.e and
 * PlaceholderComposables.Placeholder. Any other value, such as 3 or -1, falls to
 * DetailPreviewHost.Preview.
 */
package com.valrino.designsystem.component.tv;

import placeholder.PlaceholderComposables;

public final class TvVariantContent implements functions.ComposableFunction2 {
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    // Selects which composable is re-invoked when this scope recomposes.
    public final int variant;

    /**
     * variant is given second, between changed and modifier.
     */
    public TvVariantContent(int changed, int variant, androidx.compose.ui.Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Computed once before the switch so every branch gets the same value: changed ORed with 1
        // through d_2.W, so 6 becomes 7.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        switch (this.variant) {
            case 0:
                android.support.v4.media.session.b_2.k(this.modifier, composer, updatedFlags);
                return lang.UnitValue.INSTANCE;
            case 1:
                androidx.work.impl.t.e(this.modifier, composer, updatedFlags);
                return lang.UnitValue.INSTANCE;
            case 2:
                PlaceholderComposables.Placeholder(this.modifier, composer, updatedFlags);
                return lang.UnitValue.INSTANCE;
            default:
                com.valrino.navigation.DetailPreviewHost.Preview(this.modifier, composer, updatedFlags);
                return lang.UnitValue.INSTANCE;
        }
    }
}
