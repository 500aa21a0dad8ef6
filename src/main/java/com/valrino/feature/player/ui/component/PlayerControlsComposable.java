/*
 * Captures every input of the player controls and replays them into androidx.work.J_2.d when
 * invoked with a composer. The constructor stores its 29 arguments unchanged; invoke derives three
 * call flags from the stored flag words via d_2.W and forwards the rest as captured, so each
 * invocation draws with the same titles, times, callbacks and focus manager.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.focus.r_2;

import com.valrino.feature.player.state.PlaybackStateHolder;

public final class PlayerControlsComposable implements H6.n_2 {
    public final String title;
    public final boolean isLive;
    public final boolean showControls;
    public final boolean showSubtitles;
    public final boolean isPlaying;
    public final boolean isFullscreen;
    public final String channelName;
    public final boolean isSeekable;
    /**
     * position, duration and bufferedPosition are three longs in a row; they are forwarded in this
     * order with no check of one against another.
     */
    public final long position;
    public final long duration;
    public final long bufferedPosition;
    public final H6.a_2 onPlayPause;
    public final H6.a_2 onRewind;
    public final H6.a_2 onForward;
    public final H6.a_2 onSettings;
    public final PlaybackStateHolder playerState;
    public final H6.a_2 onBack;
    public final H6.a_2 onNext;
    public final H6.a_2 onPrevious;
    public final H6.a_2 onToggleSubtitles;
    public final H6.a_2 onToggleFullscreen;
    public final r_2 focusManager;
    /**
     * Stored with its own type, H6.k_2, unlike the H6.a_2 callbacks around it, and passed in the
     * slot right after focusManager.
     */
    public final H6.k_2 onSeekChanged;
    public final boolean isBuffering;
    public final H6.a_2 onRetry;
    public final H6.a_2 onClose;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Constructor, fields and the call to J_2.d share one parameter order; since many neighbours
     * share a type (five booleans before channelName, three longs, eleven H6.a_2 callbacks), a
     * slot swap compiles, so a new parameter must go in at the same place in all three.
     */
    public PlayerControlsComposable(String title, boolean isLive, boolean showControls, boolean showSubtitles, boolean isPlaying, boolean isFullscreen, String channelName, boolean isSeekable, long position, long duration, long bufferedPosition, H6.a_2 onPlayPause, H6.a_2 onRewind, H6.a_2 onForward, H6.a_2 onSettings, PlaybackStateHolder playerState, H6.a_2 onBack, H6.a_2 onNext, H6.a_2 onPrevious, H6.a_2 onToggleSubtitles, H6.a_2 onToggleFullscreen, r_2 focusManager, H6.k_2 onSeekChanged, boolean isBuffering, H6.a_2 onRetry, H6.a_2 onClose, int changedFlags, int changedFlags1, int changedFlags2) {
        this.title = title;
        this.isLive = isLive;
        this.showControls = showControls;
        this.showSubtitles = showSubtitles;
        this.isPlaying = isPlaying;
        this.isFullscreen = isFullscreen;
        this.channelName = channelName;
        this.isSeekable = isSeekable;
        this.position = position;
        this.duration = duration;
        this.bufferedPosition = bufferedPosition;
        this.onPlayPause = onPlayPause;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onSettings = onSettings;
        this.playerState = playerState;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onToggleSubtitles = onToggleSubtitles;
        this.onToggleFullscreen = onToggleFullscreen;
        this.focusManager = focusManager;
        this.onSeekChanged = onSeekChanged;
        this.isBuffering = isBuffering;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set only in the first flag word: a stored 4 becomes 5 before d_2.W, while
        // changedFlags1 and changedFlags2 go through unchanged.
        int changedInstance = d_2.W(this.changedFlags | 1);
        int changedInstance2 = d_2.W(this.changedFlags1);
        int changedInstance3 = d_2.W(this.changedFlags2);
        H6.a_2 onRetry = this.onRetry;
        H6.a_2 onClose = this.onClose;
        // The composer and the three derived flags come last, after onClose, in the order the flag
        // words were stored.
        androidx.work.J_2.d(this.title, this.isLive, this.showControls, this.showSubtitles, this.isPlaying, this.isFullscreen, this.channelName, this.isSeekable, this.position, this.duration, this.bufferedPosition, this.onPlayPause, this.onRewind, this.onForward, this.onSettings, this.playerState, this.onBack, this.onNext, this.onPrevious, this.onToggleSubtitles, this.onToggleFullscreen, this.focusManager, this.onSeekChanged, this.isBuffering, onRetry, onClose, composer, changedInstance, changedInstance2, changedInstance3);
        return x6.z_2.a;
    }
}
