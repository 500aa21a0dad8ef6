/*
 * Holds the full input set of the overlay player controls and replays it into
 * ControlsLayouts.Overlay when Compose invokes it with a composer. Compared with the compact
 * variant, it adds isEnabled, a single-argument onDismiss callback and a third change-flag word.
 * It also passes durationMs ahead of positionMs. The fields are final, so each instance is a fixed
 * snapshot of one call.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.valrino.feature.player.state.PlaybackStateHolder;

import kotlin.Unit;
import playercontrols.ControlsLayouts;

public final class PlayerControlsOverlay implements functions.ComposableFunction2 {
    public final int $changed;
    public final int $changed1;
    public final String title;
    public final PlaybackStateHolder playerState;
    /**
     * The third flag word is forwarded through W without modification, unlike $changed.
     */
    public final int $changed2;
    public final functions.Function0 onPlayPause;
    /**
     * The only callback here that takes an argument, typed Function1; every other callback is a
     * Function0.
     */
    public final functions.Function1 onDismiss;
    public final boolean isPlaying;
    public final boolean isVisible;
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

    /**
     * durationMs precedes positionMs in this signature, the reverse of the compact and wide
     * variants; since both are long, a caller who swaps them still compiles and shows position and
     * duration exchanged.
     */
    public PlayerControlsOverlay(final boolean isPlaying, final boolean isMuted, final boolean isFullscreen, final boolean isLive, final String title, final boolean isLoading, final boolean isVisible, final functions.Function0 onTap, final boolean isEnabled, final functions.Function0 onPlayPause, final functions.Function0 onSeek, final PlaybackStateHolder playerState, final functions.Function0 onNext, final functions.Function0 onPrevious, final long durationMs, final long positionMs, final functions.Function0 onRewind, final functions.Function0 onForward, final functions.Function0 onSettings, final functions.Function1 onDismiss, final int changed, final int changed1, final int changed2) {
        super();
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.isFullscreen = isFullscreen;
        this.isLive = isLive;
        this.title = title;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.onTap = onTap;
        this.isEnabled = isEnabled;
        this.onPlayPause = onPlayPause;
        this.onSeek = onSeek;
        this.playerState = playerState;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        // The int argument is cast-checked only; its value is never used.
        final Composer composer = (Composer) p;
        ((Integer) p1).getClass();
        // ControlsLayouts.Overlay receives duration before position, matching the constructor; bit
        // 0 is set on $changed alone, so stored flags 2, 0 and 0 go out as W(3), W(0) and W(0).
        ControlsLayouts.Overlay(
                this.isPlaying,
                this.isMuted,
                this.isFullscreen,
                this.isLive,
                this.title,
                this.isLoading,
                this.isVisible,
                this.onTap,
                this.isEnabled,
                this.onPlayPause,
                this.onSeek,
                this.playerState,
                this.onNext,
                this.onPrevious,
                this.durationMs,
                this.positionMs,
                this.onRewind,
                this.onForward,
                this.onSettings,
                this.onDismiss,
                composer,
                d_2.W(this.$changed | 1),
                d_2.W(this.$changed1),
                d_2.W(this.$changed2)
        );
        return Unit.INSTANCE;
    }
}
