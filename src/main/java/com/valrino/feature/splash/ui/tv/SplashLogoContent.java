/*
 * Keeps a resource id and change flags so that K_2.d can be called with them whenever invoke
 * supplies a composer.
 */
package com.valrino.feature.splash.ui.tv;

import H6.n_2;

import kotlin.collections.K_2;

import kotlin.Unit;

public final class SplashLogoContent implements n_2 {
    public final int resId;
    public final int changedFlags;

    public SplashLogoContent(int resource_id, int changedFlags) {
        this.resId = resource_id; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj , Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        K_2.d(this.resId, composer, changed);
        return Unit.INSTANCE;
    }
}
