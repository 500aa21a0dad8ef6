/*
 * Defers one call to ControlsParts.OverlayBlock. It passes position, visibility, the live flag,
 * duration and a modifier captured at construction, followed by the composer and the stored flags
 * with bit 0 set.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import playercontrols.ControlsParts;

public final class PlayerOverlayBlock implements functions.ComposableFunction2 {
    public final int $changed;
    public final long positionMs;
    public final boolean isVisible;
    public final boolean isLive;
    public final long durationMs;
    public final Modifier contentPadding;

    public PlayerOverlayBlock(final long positionMs, final boolean isVisible, final boolean isLive, final long durationMs, final Modifier contentPadding, final int $changed) {
        super();
        this.positionMs = positionMs;
        this.isVisible = isVisible;
        this.isLive = isLive;
        this.durationMs = durationMs;
        this.contentPadding = contentPadding;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        final Composer composer = (Composer) p;
        ((Integer) p1).getClass();
        // The int argument is only checked to be an Integer; for a stored $changed of 0, the
        // forwarded flags are W(1).
        ControlsParts.OverlayBlock(this.positionMs, this.isVisible, this.isLive, this.durationMs, this.contentPadding, composer, d_2.W(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
