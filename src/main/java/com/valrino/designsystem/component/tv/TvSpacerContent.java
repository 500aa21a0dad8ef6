/*
 * Keeps only a changed value and a variant so invoke(composer, flags) can repeat one of three
 * composable calls that take no other data. Variant 0 calls StatusComposables.StatusPlaceholder, 1
 * calls DetailScreens.DetailLoading, and any other value calls K_2.l.
 */
package com.valrino.designsystem.component.tv;

import kotlin.collections.K_2;

public final class TvSpacerContent implements functions.ComposableFunction2 {
    public final int variant;
    public final int changed;

    public TvSpacerContent(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Each branch requires flags to be an Integer, and null throws NullPointerException. Each
        // passes changed ORed with 1 through d_2.W ahead of the Composer, the reverse of most
        // calls in these holders.
        switch (this.variant) {
            case 0:
                ((Integer) flagsObject).intValue();
                status.StatusComposables.StatusPlaceholder(androidx.compose.runtime.d_2.W(this.changed | 1), (androidx.compose.runtime.Composer) composerObject);
                return lang.UnitValue.INSTANCE;
            case 1:
                ((Integer) flagsObject).getClass();
                screen.DetailScreens.DetailLoading(androidx.compose.runtime.d_2.W(this.changed | 1), (androidx.compose.runtime.Composer) composerObject);
                return lang.UnitValue.INSTANCE;
            default:
                ((Integer) flagsObject).intValue();
                K_2.l(androidx.compose.runtime.d_2.W(this.changed | 1), (androidx.compose.runtime.Composer) composerObject);
                return lang.UnitValue.INSTANCE;
        }
    }
}
