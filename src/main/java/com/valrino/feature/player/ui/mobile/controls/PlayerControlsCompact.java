/*
 * Captures every input of the compact player controls so that Compose can draw them later. The
 * constructor stores the playback flags, title, loading state, player state, position, duration,
 * the action callbacks and two change-flag words. invoke passes them unchanged to
 * ControlsLayouts.Compact along with the composer. No field is altered after construction, so each
 * invoke repeats the same call.
 */
package com.valrino.feature.player.ui.mobile.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.valrino.feature.player.state.PlaybackStateHolder;

import kotlin.Unit;
import playercontrols.ControlsLayouts;

public final class PlayerControlsCompact implements functions.ComposableFunction2 {
    public final int $changed;
    public final int $changed1;
    public final String title;
    public final PlaybackStateHolder playerState;
    public final functions.Function0 onPlayPause;
    public final boolean isPlaying;
    public final functions.Function0 onNext;
    public final boolean isLive;
    public final functions.Function0 onSeek;
    public final boolean isMuted;
    public final functions.Function0 onPrevious;
    public final long positionMs;
    public final functions.Function0 onRewind;
    public final functions.Function0 onTap;
    public final boolean isFullscreen;
    public final functions.Function0 onForward;
    public final functions.Function0 onSettings;
    public final long durationMs;
    public final boolean isLoading;
    public final boolean isVisible;

    /**
     * Parameter order must match both the field assignments and the ControlsLayouts.Compact call.
     * The adjacent booleans, the two longs and the eight Function0 callbacks share types, so a
     * swap would still compile and silently send a value to the wrong slot.
     */
    public PlayerControlsCompact(final boolean isPlaying, final boolean isMuted, final boolean isFullscreen, final boolean isLive, final boolean isVisible, final String title, final boolean isLoading, final PlaybackStateHolder playerState, final long positionMs, final long durationMs, final functions.Function0 onPlayPause, final functions.Function0 onSeek, final functions.Function0 onNext, final functions.Function0 onPrevious, final functions.Function0 onRewind, final functions.Function0 onForward, final functions.Function0 onSettings, final functions.Function0 onTap, final int changed, final int changed1) {
        super();
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.isFullscreen = isFullscreen;
        this.isLive = isLive;
        this.isVisible = isVisible;
        this.title = title;
        this.isLoading = isLoading;
        this.playerState = playerState;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onPlayPause = onPlayPause;
        this.onSeek = onSeek;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onSettings = onSettings;
        this.onTap = onTap;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        // The int argument is only cast-checked and otherwise ignored; a value of another type
        // throws ClassCastException.
        final Composer composer = (Composer) p;
        ((Integer) p1).getClass();
        // Only the first flag word gets bit 0 set; the second goes through W as stored, so stored
        // values 4 and 4 become W(5) and W(4).
        ControlsLayouts.Compact(
                this.isPlaying,
                this.isMuted,
                this.isFullscreen,
                this.isLive,
                this.isVisible,
                this.title,
                this.isLoading,
                this.playerState,
                this.positionMs,
                this.durationMs,
                this.onPlayPause,
                this.onSeek,
                this.onNext,
                this.onPrevious,
                this.onRewind,
                this.onForward,
                this.onSettings,
                this.onTap,
                composer,
                d_2.W(this.$changed | 1),
                d_2.W(this.$changed1)
        );
        return Unit.INSTANCE;
    }
}
