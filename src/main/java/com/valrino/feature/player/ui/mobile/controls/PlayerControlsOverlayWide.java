/*
 * Snapshots the wide overlay's inputs and replays them into ControlsLayouts.OverlayWide on invoke.
 * It carries the same values as the plain overlay plus a contentPadding modifier, but orders them
 * differently: isEnabled comes before onTap, and positionMs before durationMs. invoke adds only
 * the composer and the three flag words, the first with bit 0 set, so the output depends solely on
 * what the constructor captured.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import com.valrino.feature.player.state.PlaybackStateHolder;

import kotlin.Unit;
import playercontrols.ControlsLayouts;

public final class PlayerControlsOverlayWide implements functions.ComposableFunction2 {
    public final int $changed;
    public final int $changed1;
    public final String title;
    public final PlaybackStateHolder playerState;
    public final int $changed2;
    public final functions.Function0 onPlayPause;
    public final boolean isPlaying;
    /**
     * Sits between onSettings and onDismiss in both the constructor and the OverlayWide call; it
     * is the only Modifier field here.
     */
    public final Modifier contentPadding;
    public final functions.Function1 onDismiss;
    public final functions.Function0 onNext;
    public final boolean isEnabled;
    public final boolean isLive;
    public final functions.Function0 onSeek;
    public final boolean isMuted;
    public final functions.Function0 onPrevious;
    public final long positionMs;
    public final functions.Function0 onRewind;
    public final boolean isFullscreen;
    public final functions.Function0 onTap;
    public final functions.Function0 onForward;
    public final functions.Function0 onSettings;
    public final long durationMs;
    public final boolean isLoading;
    public final boolean isVisible;

    /**
     * The sequence differs from PlayerControlsOverlay: onTap follows isEnabled rather than
     * preceding it, and positionMs precedes durationMs. The compiler catches a mix-up of the first
     * pair, but not of the second, because both values are long.
     */
    public PlayerControlsOverlayWide(final boolean isPlaying, final boolean isMuted, final boolean isFullscreen, final boolean isLive, final String title, final boolean isLoading, final boolean isVisible, final boolean isEnabled, final functions.Function0 onTap, final functions.Function0 onPlayPause, final PlaybackStateHolder playerState, final long positionMs, final long durationMs, final functions.Function0 onSeek, final functions.Function0 onNext, final functions.Function0 onPrevious, final functions.Function0 onRewind, final functions.Function0 onForward, final functions.Function0 onSettings, final Modifier contentPadding, final functions.Function1 onDismiss, final int changed, final int changed1, final int changed2) {
        super();
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.isFullscreen = isFullscreen;
        this.isLive = isLive;
        this.title = title;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.onTap = onTap;
        this.onPlayPause = onPlayPause;
        this.playerState = playerState;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onSeek = onSeek;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onSettings = onSettings;
        this.contentPadding = contentPadding;
        this.onDismiss = onDismiss;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        // The second argument is cast to Integer only to check it, then dropped.
        final Composer composer = (Composer) p;
        ((Integer) p1).getClass();
        // Arguments follow the constructor's order exactly; with stored flags 0, 8 and 0, the call
        // gets W(1), W(8) and W(0).
        ControlsLayouts.OverlayWide(
                this.isPlaying,
                this.isMuted,
                this.isFullscreen,
                this.isLive,
                this.title,
                this.isLoading,
                this.isVisible,
                this.isEnabled,
                this.onTap,
                this.onPlayPause,
                this.playerState,
                this.positionMs,
                this.durationMs,
                this.onSeek,
                this.onNext,
                this.onPrevious,
                this.onRewind,
                this.onForward,
                this.onSettings,
                this.contentPadding,
                this.onDismiss,
                composer,
                d_2.W(this.$changed | 1),
                d_2.W(this.$changed1),
                d_2.W(this.$changed2)
        );
        return Unit.INSTANCE;
    }
}
