/*
 * Holds the four booleans, three click callbacks, modifier and model for a later K_2.c call.
 * invoke forwards all of them unchanged, adding the composer it receives and the adjusted change
 * flags. Reordering the fields or constructor arguments would change what K_2.c receives, because
 * positions alone link them.
 */
package com.valrino.feature.splash.ui.tv;

import H6.a_2;
import H6.n_2;

import androidx.compose.ui.p_2;

import kotlin.collections.K_2;

import kotlin.Unit;

public final class SplashButtonsContent implements n_2 {
    public final boolean showFirst;
    public final boolean showSecond;
    public final boolean showThird;
    public final boolean showFourth;
    public final a_2 onFirstClick;
    public final a_2 onSecondClick;
    public final a_2 onThirdClick;
    public final p_2 modifier;
    public final D3.d_2 model;
    public final int changedFlags;

    public SplashButtonsContent(boolean showFirst, boolean showSecond, boolean showThird, boolean showFourth,
                                a_2 onFirstClick, a_2 onSecondClick, a_2 onThirdClick, p_2 modifier,
                                D3.d_2 model, int changedFlags) {
        this.showFirst = showFirst; this.showSecond = showSecond; this.showThird = showThird; this.showFourth = showFourth;
        this.onFirstClick = onFirstClick; this.onSecondClick = onSecondClick; this.onThirdClick = onThirdClick; this.modifier = modifier;
        this.model = model; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 means the flags passed on always have their lowest bit set, even when zero
        // was stored, for example 4 becomes 5.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        K_2.c(this.showFirst, this.showSecond, this.showThird, this.showFourth, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.modifier, this.model, composer, changed);
        return Unit.INSTANCE;
    }
}
