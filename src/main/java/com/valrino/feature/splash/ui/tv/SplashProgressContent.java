/*
 * Stores an id and three booleans for a later K_2.f call that receives the composer and the
 * adjusted change flags.
 */
package com.valrino.feature.splash.ui.tv;

import H6.n_2;

import kotlin.collections.K_2;

import kotlin.Unit;

public final class SplashProgressContent implements n_2 {
    public final int resId;
    public final boolean showFirst;
    public final boolean showSecond;
    public final boolean showThird;
    public final int changedFlags;

    public SplashProgressContent(int icon, boolean changed, boolean isLoading, boolean showFirst, int version) {
        // Fields are filled by position, not by parameter name: the second argument goes to
        // showFirst, the third to showSecond, the fourth to showThird and the fifth to
        // changedFlags.
        this.resId = icon; this.showFirst = changed; this.showSecond = isLoading; this.showThird = showFirst; this.changedFlags = version;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        K_2.f(this.resId, this.showFirst, this.showSecond, this.showThird, composer, changed);
        return Unit.INSTANCE;
    }
}
