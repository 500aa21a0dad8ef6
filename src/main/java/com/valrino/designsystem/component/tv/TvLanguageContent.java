/*
 * Keeps the arguments of one of two composable calls so invoke(composer, flags) can repeat it on
 * the given Composer. Variant 0 calls ToggleComposables.ToggleRow with target as a Modifier and
 * callback as a NoArgFunction. Any other variant calls StringResources.LanguageItem with target as
 * a Language and callback as a OneArgFunction.
 */
package com.valrino.designsystem.component.tv;

import com.valrino.core.model.Language;

public final class TvLanguageContent implements functions.ComposableFunction2 {
    public final int variant;
    public final boolean enabled;
    /**
     * The Object and FunctionBase field types let one class carry both shapes. The casts in invoke
     * throw ClassCastException if variant and argument types disagree.
     */
    public final Object target;
    public final lang.FunctionBase callback;
    public final int changed;

    public TvLanguageContent(boolean enabled, Object target, lang.FunctionBase callback, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        switch (this.variant) {
            case 0:
                toggle.ToggleComposables.ToggleRow(this.enabled, (androidx.compose.ui.Modifier) this.target, (functions.NoArgFunction) this.callback, composer, updatedFlags);
                return lang.UnitValue.INSTANCE;
            default:
                resources.StringResources.LanguageItem(this.enabled, (Language) this.target, (functions.OneArgFunction) this.callback, composer, updatedFlags);
                return lang.UnitValue.INSTANCE;
        }
    }
}
