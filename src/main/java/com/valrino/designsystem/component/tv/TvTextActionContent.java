/*
 * Keeps a label, subtitle, modifier and onClick so invoke(composer, flags) can repeat one of two
 * calls that take the same arguments in the same order. Variant 0 calls K_2.e and any other value
 * calls StringResources.TextAction.
 */
package com.valrino.designsystem.component.tv;

import kotlin.collections.K_2;

public final class TvTextActionContent implements functions.ComposableFunction2 {
    public final functions.NoArgFunction onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final int changed;
    public final String label;
    public final int variant;

    /**
     * Takes subtitle before modifier and sets variant 1. The other constructor takes modifier
     * before subtitle and sets variant 0, so the two overloads are told apart only by where the
     * String and the Modifier sit.
     */
    public TvTextActionContent(String label, String subtitle, androidx.compose.ui.Modifier modifier, functions.NoArgFunction onClick, int changed) {
        this.variant = 1;
        this.label = label;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                ((Integer) flagsObject).getClass();
                // The adjusted changed value goes first and the strings last; changed 0 is passed
                // through d_2.W as 1.
                K_2.e(androidx.compose.runtime.d_2.W(this.changed | 1), this.onClick, (androidx.compose.runtime.Composer) composerObject, this.modifier, this.label, this.subtitle);
                return lang.UnitValue.INSTANCE;
            default:
                ((Integer) flagsObject).getClass();
                resources.StringResources.TextAction(androidx.compose.runtime.d_2.W(this.changed | 1), this.onClick, (androidx.compose.runtime.Composer) composerObject, this.modifier, this.label, this.subtitle);
                return lang.UnitValue.INSTANCE;
        }
    }

    public TvTextActionContent(String label, androidx.compose.ui.Modifier modifier, String subtitle, functions.NoArgFunction onClick, int changed) {
        this.variant = 0;
        this.label = label;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }
}
