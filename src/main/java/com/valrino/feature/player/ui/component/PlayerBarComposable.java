/*
 * Captures every input of the player bar so the bar can be drawn later from a composer. The
 * constructor copies its 27 arguments into fields unchanged; invoke casts the first argument to a
 * composer, turns the three stored flag words into call flags through d_2.W and passes everything
 * to PlayerBarLayout.PlayerBar in constructor order. Nothing is computed from the player data, so
 * the bar sees exactly the values captured at construction.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.focus.r_2;

import kotlinx.collections.immutable.ImmutableList;

import com.norbevex.player.core.model.TrackItem;
import com.valrino.feature.player.state.PlaybackStateHolder;

import player.Player;

import playerbar.PlayerBarLayout;

public final class PlayerBarComposable implements H6.n_2 {
    public final Player player;
    public final String title;
    public final boolean isLive;
    public final boolean showControls;
    public final boolean isPlaying;
    public final long position;
    public final long duration;
    public final PlaybackStateHolder playerState;
    public final r_2 focusManager;
    public final boolean isSeekable;
    public final boolean isBuffering;
    public final TrackItem track;
    public final boolean showTrackMenu;
    public final boolean isFullscreen;
    public final boolean isMuted;
    public final kotlinx.coroutines.internal.e_2 scope;
    public final ImmutableList categories;
    public final H6.a_2 onPlayPause;
    public final H6.a_2 onSeekBack;
    public final H6.a_2 onSeekForward;
    public final H6.a_2 onFullscreen;
    public final H6.a_2 onMute;
    public final H6.a_2 onNext;
    public final H6.a_2 onPrevious;
    /**
     * The three flag words stay separate and reach PlayerBar as its last three arguments, after
     * the composer, in this same order.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Argument order here, field order and the PlayerBar call order all match; a new parameter has
     * to go in at the same position in all three, because position and duration are both long and
     * many neighbours are boolean, so a swapped slot still compiles.
     */
    public PlayerBarComposable(Player player, String title, boolean isLive, boolean showControls, boolean isPlaying, long position, long duration, PlaybackStateHolder playerState, r_2 focusManager, boolean isSeekable, boolean isBuffering, TrackItem track, boolean showTrackMenu, boolean isFullscreen, boolean isMuted, kotlinx.coroutines.internal.e_2 scope, ImmutableList categories, H6.a_2 onPlayPause, H6.a_2 onSeekBack, H6.a_2 onSeekForward, H6.a_2 onFullscreen, H6.a_2 onMute, H6.a_2 onNext, H6.a_2 onPrevious, int changedFlags, int changedFlags1, int changedFlags2) {
        this.player = player;
        this.title = title;
        this.isLive = isLive;
        this.showControls = showControls;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.playerState = playerState;
        this.focusManager = focusManager;
        this.isSeekable = isSeekable;
        this.isBuffering = isBuffering;
        this.track = track;
        this.showTrackMenu = showTrackMenu;
        this.isFullscreen = isFullscreen;
        this.isMuted = isMuted;
        this.scope = scope;
        this.categories = categories;
        this.onPlayPause = onPlayPause;
        this.onSeekBack = onSeekBack;
        this.onSeekForward = onSeekForward;
        this.onFullscreen = onFullscreen;
        this.onMute = onMute;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flag word gets bit 0 forced on before d_2.W; for example a stored 6 goes
        // in as 7, while a stored 1 stays 1 because it already has that bit.
        int changedInstance = d_2.W(this.changedFlags | 1);
        int changedInstance2 = d_2.W(this.changedFlags1);
        int changedInstance3 = d_2.W(this.changedFlags2);
        kotlinx.coroutines.internal.e_2 scope = this.scope;
        H6.a_2 onNext = this.onNext;
        H6.a_2 onPrevious = this.onPrevious;
        // Runs with the stored values on every invoke, so repeated calls draw the same inputs; the
        // composer is the only caller-supplied value forwarded.
        PlayerBarLayout.PlayerBar(this.player, this.title, this.isLive, this.showControls, this.isPlaying, this.position, this.duration, this.playerState, this.focusManager, this.isSeekable, this.isBuffering, this.track, this.showTrackMenu, this.isFullscreen, this.isMuted, scope, this.categories, this.onPlayPause, this.onSeekBack, this.onSeekForward, this.onFullscreen, this.onMute, onNext, onPrevious, composer, changedInstance, changedInstance2, changedInstance3);
        return x6.z_2.a;
    }
}
