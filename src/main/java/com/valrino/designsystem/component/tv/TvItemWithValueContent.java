/*
 * Keeps the arguments of one DetailPreviewHost.ItemWithValue call so invoke(composer, flags) can
 * repeat it on the given Composer. It mirrors the item content holder but carries a long value in
 * place of the extra int.
 */
package com.valrino.designsystem.component.tv;

public final class TvItemWithValueContent implements functions.ComposableFunction2 {
    public final Integer badge;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final functions.NoArgFunction onClick;
    public final String title;
    public final long value;
    public final int changed;

    public TvItemWithValueContent(String title, long color, androidx.compose.ui.Modifier modifier, Integer badge, long value, functions.NoArgFunction onClick, int changed) {
        this.title = title;
        this.color = color;
        this.modifier = modifier;
        this.badge = badge;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flags argument only has to be an Integer. What reaches ItemWithValue is changed ORed
        // with 1, so 2 gives 3, passed through d_2.W.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        long value = this.value;
        com.valrino.navigation.DetailPreviewHost.ItemWithValue(this.title, this.color, this.modifier, this.badge, value, this.onClick, composer, updatedFlags);
        return lang.UnitValue.INSTANCE;
    }
}
