/*
 * Holds the header's inputs and, when invoked with a composer, passes them to
 * StringResources.PlayerHeader together with two call flags derived from the stored flag words.
 * Nothing is recomputed, so each invocation draws from the same player, state holder, callbacks,
 * scope and modifier given to the constructor.
 */
package com.valrino.feature.player.ui.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.n_2;

import com.valrino.feature.player.state.PlaybackStateHolder;

import player.Player;

import resources.StringResources;

public final class PlayerHeaderComposable implements H6.n_2 {
    public final Player player;
    public final boolean isLive;
    public final boolean showControls;
    public final boolean isPlaying;
    public final boolean isFullscreen;
    public final boolean isBuffering;
    public final PlaybackStateHolder playerState;
    public final H6.a_2 onBack;
    public final H6.a_2 onSettings;
    public final kotlinx.coroutines.internal.e_2 scope;
    public final androidx.compose.ui.p_2 modifier;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Parameter order matches the field order and the PlayerHeader call, where five adjacent
     * booleans sit between player and playerState; keep all three in step when adding one.
     */
    public PlayerHeaderComposable(Player player, boolean isLive, boolean showControls, boolean isPlaying, boolean isFullscreen, boolean isBuffering, PlaybackStateHolder playerState, H6.a_2 onBack, H6.a_2 onSettings, kotlinx.coroutines.internal.e_2 scope, androidx.compose.ui.p_2 modifier, int changedFlags, int changedFlags1) {
        this.player = player;
        this.isLive = isLive;
        this.showControls = showControls;
        this.isPlaying = isPlaying;
        this.isFullscreen = isFullscreen;
        this.isBuffering = isBuffering;
        this.playerState = playerState;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.scope = scope;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the first word gets bit 0 forced on: a stored 2 becomes 3, while changedFlags1 is
        // passed through d_2.W unchanged.
        int changedInstance = d_2.W(this.changedFlags | 1);
        int changedInstance2 = d_2.W(this.changedFlags1);
        kotlinx.coroutines.internal.e_2 scope = this.scope;
        androidx.compose.ui.p_2 modifier = this.modifier;
        // scope and then modifier come right before the composer, as the last non-flag arguments.
        StringResources.PlayerHeader(this.player, this.isLive, this.showControls, this.isPlaying, this.isFullscreen, this.isBuffering, this.playerState, this.onBack, this.onSettings, scope, modifier, composer, changedInstance, changedInstance2);
        return x6.z_2.a;
    }
}
