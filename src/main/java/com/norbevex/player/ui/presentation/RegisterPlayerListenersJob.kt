/*
 * Installs both listeners on the player, which must be a PlayerController or the cast throws.
 */
package com.norbevex.player.ui.presentation

import playback.Player
import playback.PlayerController

internal suspend fun RegisterPlayerListenersJob(
    player: Player,
    playStateListener: PlayerEventListener,
    playerStateListener: PlayerCommandListener,
) {
    (player as PlayerController).setListeners(playStateListener, playerStateListener)
}
