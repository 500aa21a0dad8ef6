/*
 * Captures the inputs of the track-selection composable so Compose can call it again with just the
 * composer and an integer. invoke passes all nineteen stored values to b_2.g in constructor order,
 * then the composer and two flag words built from changedFlags and changedFlags2. Nothing is
 * computed or checked here; the class only keeps the arguments between calls.
 */
package com.valrino.feature.player.ui.component;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.focus.r_2;
import com.norbevex.player.core.model.TrackItem;
import com.valrino.core.model.Language;
import com.valrino.feature.player.state.PlaybackStateHolder;
import functions.ComposableFunction0;
import functions.ComposableFunction1;
import functions.ComposableFunction2;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;

public final class TrackSelectionContent implements ComposableFunction2 {
    public final boolean isPlaying;
    public final boolean isMuted;
    public final boolean isFullscreen;
    public final Language language;
    /**
     * volume is the only float input and is forwarded as a primitive without any range check here.
     */
    public final float volume;
    public final TrackItem track;
    public final boolean isSeeking;
    public final boolean isBuffering;
    /**
     * The r_2 reference is forwarded as it is, so the composable receives the caller's instance
     * rather than a new one.
     */
    public final r_2 focusRequester;
    public final ImmutableList selectedState;
    public final ImmutableList tracksState;
    public final PlaybackStateHolder playerState;
    public final ImmutableList speedState;
    /**
     * Three one-argument callbacks come first, then three no-argument ones, and b_2.g takes them
     * by position, so their order must stay aligned with its parameters.
     */
    public final ComposableFunction1 onSelect;
    public final ComposableFunction1 onClose;
    public final ComposableFunction1 onDismiss;
    public final ComposableFunction0 onPlay;
    public final ComposableFunction0 onPause;
    public final ComposableFunction0 onSettings;
    public final int changedFlags;
    public final int changedFlags2;

    public TrackSelectionContent(boolean isPlaying, boolean isMuted, boolean isFullscreen, Language language, float volume, TrackItem track, boolean isSeeking, boolean isBuffering, r_2 focusRequester, ImmutableList selectedState, ImmutableList tracksState, PlaybackStateHolder playerState, ImmutableList speedState, ComposableFunction1 onSelect, ComposableFunction1 onClose, ComposableFunction1 onDismiss, ComposableFunction0 onPlay, ComposableFunction0 onPause, ComposableFunction0 onSettings, int changedFlags, int changedFlags2) {
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.isFullscreen = isFullscreen;
        this.language = language;
        this.volume = volume;
        this.track = track;
        this.isSeeking = isSeeking;
        this.isBuffering = isBuffering;
        this.focusRequester = focusRequester;
        this.selectedState = selectedState;
        this.tracksState = tracksState;
        this.playerState = playerState;
        this.speedState = speedState;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSettings = onSettings;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit;
        Composer composer = (Composer) obj;
        unit = Unit.INSTANCE;
        ((Integer) flags).intValue();
        // changedFlags gets its low bit forced on by OR 1 before d_2.W, while changedFlags2 goes
        // through d_2.W as it is. For example, stored values 6 and 6 reach d_2.W as 7 and 6.
        b_2.g(this.isPlaying, this.isMuted, this.isFullscreen, this.language, this.volume, this.track, this.isSeeking, this.isBuffering, this.focusRequester, this.selectedState, this.tracksState, this.playerState, this.speedState, this.onSelect, this.onClose, this.onDismiss, this.onPlay, this.onPause, this.onSettings, composer, d_2.W(this.changedFlags | 1), d_2.W(this.changedFlags2));
        return unit;
    }
}
