/*
 * Keeps the arguments of one of two composable calls so invoke(composer, flags) can repeat that
 * call on the given Composer. Variant 0, set by the String constructor, calls
 * StringResources.CountLabel. Variant 1, set by the Modifier constructor, calls
 * DetailScreens.DetailHeader.
 */
package com.valrino.designsystem.component.tv;

public final class TvHeaderContent implements functions.ComposableFunction2 {
    public final int variant;
    public final int count;
    /**
     * Holds a String for variant 0 and a Modifier for variant 1. invoke casts it according to
     * variant, so a mismatch throws ClassCastException.
     */
    public final Object payload;
    public final int changed;

    public TvHeaderContent(String text, int count, int changed) {
        this.variant = 0;
        this.payload = text;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        switch (variant) {
            case 0:
                // The stored changed value is passed to d_2.W with its lowest bit set, so 4
                // becomes 5.
                int countLabelFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
                resources.StringResources.CountLabel((String) this.payload, this.count, composer, countLabelFlags);
                return lang.UnitValue.INSTANCE;
            default:
                int detailHeaderFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
                screen.DetailScreens.DetailHeader(this.count, (androidx.compose.ui.Modifier) this.payload, composer, detailHeaderFlags);
                return lang.UnitValue.INSTANCE;
        }
    }

    public TvHeaderContent(int count, int changed, androidx.compose.ui.Modifier modifier) {
        this.variant = 1;
        this.count = count;
        this.payload = modifier;
        this.changed = changed;
    }
}
