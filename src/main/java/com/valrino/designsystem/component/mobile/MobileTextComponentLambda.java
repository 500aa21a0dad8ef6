/*
 * Stores every argument of one androidx.work.J_2.a call and replays it with the composer it is
 * given. changedBits gains bit 0 and goes through W, while flags is passed exactly as given.
 */
package com.valrino.designsystem.component.mobile;

import androidx.compose.foundation.layout.P;
import androidx.compose.ui.graphics.w;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.J_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileTextComponentLambda implements Function2 {
    public final String text;
    public final long backgroundColor;
    public final p_2 modifier;
    public final boolean enabled;
    public final P contentPadding;
    public final J_2 textStyle;
    /**
     * Nullable, and passed on as it is, null included.
     */
    public final Integer maxLines;
    public final w containerColor;
    public final H6.a_2 onClick;
    public final int changedBits;
    /**
     * Passed through untouched at the end of the call, unlike changedBits.
     */
    public final int flags;

    public MobileTextComponentLambda(String text, long backgroundColor, p_2 modifier, boolean enabled, P contentPadding, J_2 textStyle, Integer maxLines, w containerColor, H6.a_2 onClick, int changedBits, int flags) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        ((Number) changedArg).intValue();
        // changedBits 8 gives 9 before W; an odd value such as 9 is unchanged.
        int i = androidx.compose.runtime.d_2.W(this.changedBits | 1);
        H6.a_2 onClick = this.onClick;
        w containerColor = this.containerColor;
        // The composer and the computed bits go between onClick and flags, and that position must
        // match J_2.a's parameter list.
        androidx.work.J_2.a(this.text, this.backgroundColor, this.modifier, this.enabled, this.contentPadding, this.textStyle, this.maxLines, containerColor, onClick, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
