/*
 * Keeps the arguments of one DetailPreviewHost.Item call so invoke(composer, flags) can repeat it
 * on the given Composer. Title, color, modifier, badge and onClick are passed unchanged.
 */
package com.valrino.designsystem.component.tv;

public final class TvItemContent implements functions.ComposableFunction2 {
    public final Integer badge;
    public final long color;
    public final int extra;
    public final androidx.compose.ui.Modifier modifier;
    public final functions.NoArgFunction onClick;
    public final String title;
    public final int changed;

    public TvItemContent(String title, long color, androidx.compose.ui.Modifier modifier, Integer badge, functions.NoArgFunction onClick, int changed, int extra) {
        this.title = title;
        this.color = color;
        this.modifier = modifier;
        this.badge = badge;
        this.onClick = onClick;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Only changed is altered before the call: it is ORed with 1, so 0 becomes 1 and 6 becomes
        // 7, and the result goes through d_2.W. extra is passed as stored.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        int extra = this.extra;
        com.valrino.navigation.DetailPreviewHost.Item(this.title, this.color, this.modifier, this.badge, this.onClick, composer, updatedFlags, extra);
        return lang.UnitValue.INSTANCE;
    }
}
