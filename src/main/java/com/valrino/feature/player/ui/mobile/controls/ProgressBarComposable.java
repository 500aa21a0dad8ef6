/*
 * Defers one call to TimeDisplay.TimeLabels, giving it the field named activeColor, positionMs and
 * a modifier, then the composer and the stored flags with bit 0 set.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import timing.TimeDisplay;

public final class ProgressBarComposable implements functions.ComposableFunction2 {
    public final int $changed;
    public final long activeColor;
    public final Modifier modifier;
    public final long positionMs;

    public ProgressBarComposable(final long activeColor, final long positionMs, final Modifier modifier, final int $changed) {
        super();
        this.activeColor = activeColor;
        this.positionMs = positionMs;
        this.modifier = modifier;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        final Composer composer = (Composer) p;
        ((Integer) p1).getClass();
        // Each field is copied to a local before the call. The argument order is activeColor,
        // positionMs, modifier, so two long values sit side by side and a swap would not be
        // caught.
        final long activeColor = this.activeColor;
        final long positionMs = this.positionMs;
        final Modifier modifier = this.modifier;
        final int $changed = this.$changed;
        final int updateChangedFlags = d_2.W($changed | 1);
        TimeDisplay.TimeLabels(activeColor, positionMs, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
