/*
 * Captures the slider's inputs, including the progress float, the seek callback and the focus
 * manager, and forwards them unchanged to AppTheme.PlayerSlider with the composer on each invoke.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.focus.r_2;

import kotlinx.collections.immutable.ImmutableList;

import com.valrino.navigation.AppTheme;

public final class PlayerSliderComposable implements H6.n_2 {
    public final boolean enabled;
    /**
     * Stored and forwarded as given; no clamping happens here, so any float reaches PlayerSlider
     * unchanged.
     */
    public final float progress;
    public final boolean isSeekable;
    public final H6.k_2 onProgressChange;
    public final ImmutableList categories;
    public final boolean isActive;
    public final r_2 focusManager;
    public final H6.a_2 onSelected;
    public final int changedFlags;

    /**
     * Three booleans sit at positions 1, 3 and 6 with other types between them; the field order
     * and the PlayerSlider call follow this same order.
     */
    public PlayerSliderComposable(boolean enabled, float progress, boolean isSeekable, H6.k_2 onProgressChange, ImmutableList categories, boolean isActive, r_2 focusManager, H6.a_2 onSelected, int changedFlags) {
        this.enabled = enabled;
        this.progress = progress;
        this.isSeekable = isSeekable;
        this.onProgressChange = onProgressChange;
        this.categories = categories;
        this.isActive = isActive;
        this.focusManager = focusManager;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on: a stored 0 goes to d_2.W as 1.
        int changedInstance = d_2.W(this.changedFlags | 1);
        AppTheme.PlayerSlider(this.enabled, this.progress, this.isSeekable, this.onProgressChange, this.categories, this.isActive, this.focusManager, this.onSelected, composer, changedInstance);
        return x6.z_2.a;
    }
}
