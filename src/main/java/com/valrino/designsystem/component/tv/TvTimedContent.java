/*
 * Keeps a time and an offset in milliseconds, a live flag and a modifier so invoke(composer,
 * flags) can repeat one b_2.m call on the given Composer.
 */
package com.valrino.designsystem.component.tv;

public final class TvTimedContent implements functions.ComposableFunction2 {
    public final long timeMillis;
    public final long offsetMillis;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int extra;
    public final boolean isLive;

    /**
     * isLive sits between the two long values both here and in the b_2.m call, so swapping time
     * and offset would still compile.
     */
    public TvTimedContent(long timeMillis, boolean isLive, long offsetMillis, androidx.compose.ui.Modifier modifier, int changed, int extra) {
        this.timeMillis = timeMillis;
        this.isLive = isLive;
        this.offsetMillis = offsetMillis;
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ((Integer) flagsObject).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changed is ORed with 1 before d_2.W, so 4 becomes 5.
        int updatedFlags = androidx.compose.runtime.d_2.W(this.changed | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        android.support.v4.media.session.b_2.m(this.timeMillis, this.isLive, this.offsetMillis, modifier, composer, updatedFlags, this.extra);
        return lang.UnitValue.INSTANCE;
    }
}
