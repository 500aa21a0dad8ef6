/*
 * Holds every argument of the full player screen composable so that it can be replayed later as a
 * two-argument function of the composer and an integer. Fields are assigned once in the
 * constructor and never changed, so each replay passes exactly the values captured when the
 * instance was built. invoke calls b_2.i with all twenty-five stored values, in the same order as
 * the constructor parameters, followed by the composer and four flag words.
 */
package com.valrino.feature.player.ui.component;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import com.valrino.core.model.IspAlert;
import com.valrino.core.model.Language;
import com.valrino.feature.player.state.PlaybackStateHolder;
import kotlinx.coroutines.internal.e_2;
import player.Player;
import functions.ComposableFunction0;
import functions.ComposableFunction1;
import functions.ComposableFunction2;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;

public final class PlayerScreenContent2 implements ComposableFunction2 {
    /**
     * Plain boolean inputs are copied straight into the screen call; none is read or combined in
     * this class.
     */
    public final boolean isPlaying;
    public final boolean isMuted;
    public final Player player;
    public final String title;
    public final boolean showControls;
    public final boolean showSubtitles;
    public final boolean isFullscreen;
    public final boolean isLive;
    /**
     * speedState, tracksState and stateHolder are typed as kotlinx immutable lists, so their
     * contents cannot be modified through these references.
     */
    public final ImmutableList speedState;
    public final PlaybackStateHolder playerState;
    /**
     * scope is only carried and forwarded; this class never launches work with it.
     */
    public final e_2 scope;
    public final boolean hasNext;
    public final boolean hasPrevious;
    public final boolean isSeeking;
    public final boolean isBuffering;
    public final ComposableFunction0 onBack;
    public final ComposableFunction1 onSelect;
    public final Language language;
    public final ImmutableList tracksState;
    public final ComposableFunction0 onTap;
    public final Modifier modifier;
    public final ComposableFunction1 onChange;
    public final ComposableFunction0 onRetry;
    public final IspAlert alert;
    public final ImmutableList stateHolder;
    /**
     * The three changed-flag words go through d_2.W in invoke, while defaultFlags is forwarded as
     * it is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int defaultFlags;

    public PlayerScreenContent2(boolean isPlaying, boolean isMuted, Player player, String title, boolean showControls, boolean showSubtitles, boolean isFullscreen, boolean isLive, ImmutableList speedState, PlaybackStateHolder playerState, e_2 scope, boolean hasNext, boolean hasPrevious, boolean isSeeking, boolean isBuffering, ComposableFunction0 onBack, ComposableFunction1 onSelect, Language language, ImmutableList tracksState, ComposableFunction0 onTap, Modifier modifier, ComposableFunction1 onChange, ComposableFunction0 onRetry, IspAlert alert, ImmutableList stateHolder, int changedFlags, int changedFlags2, int changedFlags3, int defaultFlags) {
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.player = player;
        this.title = title;
        this.showControls = showControls;
        this.showSubtitles = showSubtitles;
        this.isFullscreen = isFullscreen;
        this.isLive = isLive;
        this.speedState = speedState;
        this.playerState = playerState;
        this.scope = scope;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.isSeeking = isSeeking;
        this.isBuffering = isBuffering;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.language = language;
        this.tracksState = tracksState;
        this.onTap = onTap;
        this.modifier = modifier;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.alert = alert;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit;
        Composer composer = (Composer) obj;
        unit = Unit.INSTANCE;
        ((Integer) flags).intValue();
        // Only the first changed word gets 1 OR-ed in before d_2.W, while changedFlags2 and
        // changedFlags3 pass through d_2.W unchanged. With all three stored as 0, the call
        // receives d_2.W(1), d_2.W(0) and d_2.W(0). Argument order must match the parameter order
        // of b_2.i exactly, since several neighbouring parameters share a type and a swap would
        // still compile.
        b_2.i(this.isPlaying, this.isMuted, this.player, this.title, this.showControls, this.showSubtitles, this.isFullscreen, this.isLive, this.speedState, this.playerState, this.scope, this.hasNext, this.hasPrevious, this.isSeeking, this.isBuffering, this.onBack, this.onSelect, this.language, this.tracksState, this.onTap, this.modifier, this.onChange, this.onRetry, this.alert, this.stateHolder, composer, d_2.W(this.changedFlags | 1), d_2.W(this.changedFlags2), d_2.W(this.changedFlags3), this.defaultFlags);
        return unit;
    }
}
