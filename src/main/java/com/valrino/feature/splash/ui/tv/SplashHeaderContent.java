/*
 * Captures the title, icon id, four flags, three callbacks and model for a K_2.m call made
 * whenever invoke runs with a composer. Every call reuses the same stored values, so the rendered
 * result depends only on what was captured at construction and on the composer passed in.
 */
package com.valrino.feature.splash.ui.tv;

import H6.a_2;
import H6.n_2;

import kotlin.collections.K_2;

import kotlin.Unit;

public final class SplashHeaderContent implements n_2 {
    public final String title;
    public final int iconRes;
    public final boolean showLogo;
    public final boolean showSubtitle;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final a_2 onSkip;
    public final D3.d_2 model;
    public final int changedFlags;

    public SplashHeaderContent(String title, int icon, boolean showLogo,
                               boolean showSubtitle, boolean isLoading, boolean isEnabled,
                               a_2 onClick, a_2 onLongClick, a_2 cover, D3.d_2 model, int changedFlags) {
        this.title = title; this.iconRes = icon; this.showLogo = showLogo; this.showSubtitle = showSubtitle;
        this.isLoading = isLoading; this.isEnabled = isEnabled;
        // The constructor argument named cover is stored as onSkip, and icon as iconRes.
        // Positions, not names, decide what K_2.m receives.
        this.onClick = onClick; this.onLongClick = onLongClick; this.onSkip = cover; this.model = model; this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set first, so a stored 8 is passed on as 9.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        K_2.m(this.title, this.iconRes, this.showLogo,
                this.showSubtitle, this.isLoading, this.isEnabled, this.onClick, this.onLongClick, this.onSkip, this.model, composer, changed);
        return Unit.INSTANCE;
    }
}
