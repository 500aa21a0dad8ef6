/*
 * Replays one J_2.b call with fourteen captured values: four booleans, a subtitle, five action
 * callbacks, the player state, a settings callback, a focus requester and a dismiss callback.
 * Unlike the other J_2 wrappers, it carries no title, position, duration, enabled flag, seek
 * callback or modifier. invoke casts its first argument to the composer type, ignores the second,
 * and returns x6.z_2.a after the call.
 */
package com.valrino.feature.player.ui.tv;

public final class TvFocusSettingsContent implements H6.n_2 {
    public final boolean isVisible;
    public final boolean isPlaying;
    public final boolean hasNext;
    public final boolean isLive;
    public final String subtitle;
    /**
     * onPlayPause through onPrevious share one type, so their order here and at the call is the
     * only thing that ties each one to its parameter in J_2.b.
     */
    public final H6.a_2 onPlayPause;
    public final H6.a_2 onRewind;
    public final H6.a_2 onFastForward;
    public final H6.a_2 onNext;
    public final H6.a_2 onPrevious;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final H6.a_2 onSettings;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final H6.a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public TvFocusSettingsContent(boolean isVisible, boolean isPlaying, boolean hasNext, boolean isLive, String subtitle, H6.a_2 onPlayPause, H6.a_2 onRewind, H6.a_2 onFastForward, H6.a_2 onNext, H6.a_2 onPrevious, com.valrino.feature.player.state.PlaybackStateHolder playerState, H6.a_2 onSettings, androidx.compose.ui.focus.r_2 focusRequester, H6.a_2 onDismiss, int changedFlags, int changedFlags2) {
        this.isVisible = isVisible;
        this.isPlaying = isPlaying;
        this.hasNext = hasNext;
        this.isLive = isLive;
        this.subtitle = subtitle;
        this.onPlayPause = onPlayPause;
        this.onRewind = onRewind;
        this.onFastForward = onFastForward;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.playerState = playerState;
        this.onSettings = onSettings;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
        // The first flag word gets bit 0 set (for example, 2 becomes 3), while changedFlags2 is
        // passed to d_2.W as stored.
        int updatedChangedFlags = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        int updatedChangedFlags2 = androidx.compose.runtime.d_2.W(changedFlags2);
        androidx.compose.ui.focus.r_2 focusRequester = this.focusRequester;
        H6.a_2 onDismiss = this.onDismiss;
        // The adjusted words come last, after the composer, with the first word before the second.
        androidx.work.J_2.b(isVisible, isPlaying, hasNext, isLive, subtitle, onPlayPause, onRewind, onFastForward, onNext, onPrevious, playerState, onSettings, focusRequester, onDismiss, composer, updatedChangedFlags, updatedChangedFlags2);
        return x6.z_2.a;
    }
}
