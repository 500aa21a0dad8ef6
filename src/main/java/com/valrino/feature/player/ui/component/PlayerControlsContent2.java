/*
 * Captures the arguments of one controls composable so Compose can call it again as a two-argument
 * function taking the composer and an integer. invoke forwards the title, the three flags, the
 * state holder and the modifier unchanged to b_2.n, together with the composer.
 */
package com.valrino.feature.player.ui.component;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;
import com.valrino.feature.player.state.PlaybackStateHolder;
import functions.ComposableFunction2;
import kotlin.Unit;

public final class PlayerControlsContent2 implements ComposableFunction2 {
    public final String title;
    public final boolean showControls;
    public final boolean isLive;
    public final boolean isFullscreen;
    public final PlaybackStateHolder playerState;
    public final Modifier modifier;
    public final int changedFlags;

    public PlayerControlsContent2(String title, boolean showControls, boolean isLive, boolean isFullscreen, PlaybackStateHolder playerState, Modifier modifier, int changedFlags) {
        this.title = title;
        this.showControls = showControls;
        this.isLive = isLive;
        this.isFullscreen = isFullscreen;
        this.playerState = playerState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit;
        Composer composer = (Composer) obj;
        unit = Unit.INSTANCE;
        ((Integer) flags).intValue();
        // OR-ing 1 into changedFlags before d_2.W always sets its lowest bit, so a stored value of
        // 0 arrives there as 1.
        b_2.n(this.title, this.showControls, this.isLive, this.isFullscreen, this.playerState, this.modifier, composer, d_2.W(this.changedFlags | 1));
        return unit;
    }
}
