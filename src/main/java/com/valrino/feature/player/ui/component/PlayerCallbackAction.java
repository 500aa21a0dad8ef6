/*
 * Deferred call to StringResources.handlePlayerAction with a fixed player, scope and playback
 * state holder, made each time invoke runs.
 */
package com.valrino.feature.player.ui.component;

import com.valrino.feature.player.state.PlaybackStateHolder;

import player.Player;

import resources.StringResources;

public final class PlayerCallbackAction implements H6.a_2 {
    public final int type;
    public final Player player;
    public final kotlinx.coroutines.internal.e_2 scope;
    public final PlaybackStateHolder playerState;

    public PlayerCallbackAction(Player player, kotlinx.coroutines.internal.e_2 scope, PlaybackStateHolder playerState, int type) {
        this.type = type;
        this.player = player;
        this.scope = scope;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        // Type 0 and every other value make the same call with the same three stored arguments, so
        // the type field never changes the result; invoke always returns x6.z_2.a.
        switch (this.type) {
            case 0:
                StringResources.handlePlayerAction(this.player, this.scope, this.playerState);
                return x6.z_2.a;
            default:
                StringResources.handlePlayerAction(this.player, this.scope, this.playerState);
                return x6.z_2.a;
        }
    }
}
