/*
 * Keeps a count, title, time in milliseconds, modifier and selected flag so invoke(composer,
 * flags) can repeat one b_2.l call with them on the given Composer.
 */
package com.valrino.designsystem.component.tv;

public final class TvMixedContent implements functions.ComposableFunction2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final long timeMillis;
    public final int changed;
    public final int count;
    public final int extra;
    public final boolean selected;

    /**
     * Constructor order differs from field order: count comes first, and changed and extra come
     * last.
     */
    public TvMixedContent(int count, String title, long timeMillis, androidx.compose.ui.Modifier modifier, boolean selected, int changed, int extra) {
        this.count = count;
        this.title = title;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changed is ORed with 1 before d_2.W, so 0 becomes 1. extra is forwarded as stored, as
        // b_2.l's last argument.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        boolean selected = this.selected;
        int extra = this.extra;
        android.support.v4.media.session.b_2.l(this.count, this.title, this.timeMillis, this.modifier, selected, composer, updatedFlags, extra);
        return lang.UnitValue.INSTANCE;
    }
}
