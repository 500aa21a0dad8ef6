/*
 * Captures every argument of one t.a call and replays it when invoked with a composer, so the same
 * component can be drawn again with identical inputs. The only values computed per call are the
 * composer cast and the bits derived from changedBits.
 */
package com.valrino.designsystem.component.mobile;

import androidx.compose.foundation.layout.P;
import androidx.compose.ui.p_2;
import androidx.work.impl.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileBoxComponentLambda implements Function2 {
    public final H6.a_2 onClick;
    public final p_2 modifier;
    public final boolean enabled;
    public final float borderWidth;
    public final androidx.compose.material3.a_2 colors;
    public final P contentPadding;
    public final androidx.compose.runtime.internal.d_2 content;
    /**
     * Stored as given at creation; invoke ORs in 1 before use rather than changing this field.
     */
    public final int changedBits;

    public MobileBoxComponentLambda(H6.a_2 onClick, p_2 modifier, boolean enabled, float borderWidth, androidx.compose.material3.a_2 colors, P contentPadding, androidx.compose.runtime.internal.d_2 content, int changedBits) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 sets bit 0: changedBits 6 gives 7 and 7 stays 7, and the result is then passed
        // through W.
        int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
        androidx.compose.runtime.internal.d_2 content = this.content;
        // Arguments follow t.a's parameter order exactly, with the composer and the computed bits
        // last.
        t.a(this.onClick, this.modifier, this.enabled, this.borderWidth, this.colors, this.contentPadding, content, composer, i);
        return Unit.INSTANCE;
    }
}
