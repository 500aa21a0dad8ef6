/*
 * Defers drawing of the mode control until Compose calls invoke with a composer. The constructor
 * snapshots visibility, position, duration, player state, the tap callback, a modifier and the
 * change flags, and invoke hands them to one of two composables. The constructor used fixes
 * $switch, and $switch fixes the target: ModeSwitcher for 0, ModeOverlay otherwise. Nothing
 * changes after construction, so one instance always draws the same thing.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import com.valrino.feature.player.state.PlaybackStateHolder;
import com.valrino.navigation.NavigationOverlays;

import kotlin.Unit;
import playercontrols.ControlsParts;

public final class ModeSwitchingComposable implements functions.ComposableFunction2 {
    public final int $changed;
    public final long positionMs;
    public final PlaybackStateHolder playerState;
    public final functions.Function1 onTap;
    public final Modifier contentPadding;
    public final boolean isVisible;
    public final long durationMs;
    /**
     * Set only by the constructors: 0 by the one taking isVisible first, 1 by the one taking
     * positionMs first; the swapped leading parameters let both overloads coexist.
     */
    public final int $switch;

    public ModeSwitchingComposable(final boolean isVisible, final long positionMs, final long durationMs, final PlaybackStateHolder playerState, final functions.Function1 onTap, final Modifier contentPadding, final int $changed) {
        super();
        this.$switch = 0;
        this.isVisible = isVisible;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.playerState = playerState;
        this.onTap = onTap;
        this.contentPadding = contentPadding;
        this.$changed = $changed;
    }

    public ModeSwitchingComposable(final long positionMs, final boolean isVisible, final long durationMs, final PlaybackStateHolder playerState, final functions.Function1 onTap, final Modifier contentPadding, final int $changed) {
        super();
        this.$switch = 1;
        this.positionMs = positionMs;
        this.isVisible = isVisible;
        this.durationMs = durationMs;
        this.playerState = playerState;
        this.onTap = onTap;
        this.contentPadding = contentPadding;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        // The second argument is only type-checked: a non-Integer throws ClassCastException, and
        // its value is never read.
        final Composer composer = (Composer) p;
        ((Integer) p1).getClass();
        // Bit 0 of the stored flags is always set before conversion, so a stored 6 is passed on as
        // W(7).
        final int updateChangedFlags = d_2.W(this.$changed | 1);
        switch (this.$switch) {
            default: {
                NavigationOverlays.ModeOverlay(updateChangedFlags, this.positionMs, this.durationMs, this.onTap, composer, this.contentPadding, this.playerState, this.isVisible);
                break;
            }
            case 0: {
                ControlsParts.ModeSwitcher(updateChangedFlags, this.positionMs, this.durationMs, this.onTap, composer, this.contentPadding, this.playerState, this.isVisible);
            }
        }
        return Unit.INSTANCE;
    }
}
