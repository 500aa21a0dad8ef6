/*
 * Keeps a text, modifier and enabled flag so invoke(composer, flags) can repeat one J_2.h call on
 * the given Composer.
 */
package com.valrino.designsystem.component.tv;

import androidx.work.J_2;

public final class TvTextContent implements functions.ComposableFunction2 {
    public final boolean enabled;
    public final int extra;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int changed;

    /**
     * Constructor order is changed, extra, modifier, text, enabled. invoke passes text, modifier
     * and enabled, then changed ORed with 1 through d_2.W, and extra last.
     */
    public TvTextContent(int changed, int extra, androidx.compose.ui.Modifier modifier, String text, boolean enabled) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        J_2.h(this.text, this.modifier, this.enabled, (androidx.compose.runtime.Composer) composerObject, androidx.compose.runtime.d_2.W(this.changed | 1), this.extra);
        return lang.UnitValue.INSTANCE;
    }
}
