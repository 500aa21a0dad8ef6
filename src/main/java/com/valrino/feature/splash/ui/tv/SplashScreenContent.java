/*
 * Keeps the splash SplashUiState together with its callbacks and the D3.d_2 value, then hands them
 * to K_2.n along with each composer that invoke supplies. The same stored state is sent on every
 * call, so a new SplashUiState means building a new instance.
 */
package com.valrino.feature.splash.ui.tv;

import H6.a_2;
import H6.k_2;
import H6.n_2;

import com.valrino.feature.splash.model.SplashUiState;

import kotlin.collections.K_2;

import kotlin.Unit;

public final class SplashScreenContent implements n_2 {
    public final a_2 onRetry;
    public final SplashUiState model;
    public final a_2 onContinue;
    public final D3.d_2 navigator;
    public final k_2 onOpen;
    public final k_2 onClose;
    public final int changedFlags;

    public SplashScreenContent(a_2 onRetry, SplashUiState model, a_2 onContinue, D3.d_2 navigator, k_2 onOpen, k_2 onClose, int changedFlags) {
        this.onRetry = onRetry; this.model = model; this.onContinue = onContinue;
        this.navigator = navigator; this.onOpen = onOpen; this.onClose = onClose; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags have their lowest bit set before they are passed. An Integer check on
        // the second argument comes first, and that value is otherwise unused.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        K_2.n(this.onRetry, this.model, this.onContinue, this.navigator, this.onOpen, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
