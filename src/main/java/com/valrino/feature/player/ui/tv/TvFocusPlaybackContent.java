/*
 * Replays one J_2.e call with twenty UI values and two flag words captured at construction. invoke
 * casts its first argument to the composer type, leaves the second unread, passes the values in
 * declaration order, and returns x6.z_2.a. Compared with TvFocusControlsContent, it has no
 * hasPrevious and no default flag word. Here playerState, positionMs and durationMs come right
 * after onPlayPause rather than after the other callbacks.
 */
package com.valrino.feature.player.ui.tv;

public final class TvFocusPlaybackContent implements H6.n_2 {
    public final String title;
    public final boolean isVisible;
    public final boolean isPlaying;
    public final boolean hasNext;
    public final String subtitle;
    public final boolean isLive;
    public final boolean isEnabled;
    public final H6.a_2 onPlayPause;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    /**
     * positionMs and durationMs are adjacent longs, so swapping them here or at the call would
     * still compile.
     */
    public final long positionMs;
    public final long durationMs;
    /**
     * Six H6.a_2 callbacks run in a row from onRewind to onDismiss. Their order must match the
     * positional parameters of J_2.e, since the compiler cannot tell them apart.
     */
    public final H6.a_2 onRewind;
    public final H6.a_2 onFastForward;
    public final H6.a_2 onNext;
    public final H6.a_2 onPrevious;
    public final H6.a_2 onSettings;
    public final H6.a_2 onDismiss;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final H6.k_2 onSeek;
    public final androidx.compose.ui.p_2 modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public TvFocusPlaybackContent(String title, boolean isVisible, boolean isPlaying, boolean hasNext, String subtitle, boolean isLive, boolean isEnabled, H6.a_2 onPlayPause, com.valrino.feature.player.state.PlaybackStateHolder playerState, long positionMs, long durationMs, H6.a_2 onRewind, H6.a_2 onFastForward, H6.a_2 onNext, H6.a_2 onPrevious, H6.a_2 onSettings, H6.a_2 onDismiss, androidx.compose.ui.focus.r_2 focusRequester, H6.k_2 onSeek, androidx.compose.ui.p_2 modifier, int changedFlags, int changedFlags2) {
        this.title = title;
        this.isVisible = isVisible;
        this.isPlaying = isPlaying;
        this.hasNext = hasNext;
        this.subtitle = subtitle;
        this.isLive = isLive;
        this.isEnabled = isEnabled;
        this.onPlayPause = onPlayPause;
        this.playerState = playerState;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onRewind = onRewind;
        this.onFastForward = onFastForward;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        // Bit 0 is set only on the first word; changedFlags2 goes through d_2.W unchanged.
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(changedFlags | 1);
        int updatedChangedFlags2 = androidx.compose.runtime.d_2.W(changedFlags2);
        H6.k_2 onSeek = this.onSeek;
        androidx.compose.ui.p_2 modifier = this.modifier;
        // The two adjusted words are the last arguments, after the composer.
        androidx.work.J_2.e(title, isVisible, this.isPlaying, hasNext, subtitle, isLive, isEnabled, onPlayPause, this.playerState, positionMs, durationMs, onRewind, onFastForward, onNext, this.onPrevious, onSettings, onDismiss, focusRequester, onSeek, modifier, composer, updatedChangedFlags, updatedChangedFlags2);
        return x6.z_2.a;
    }
}
