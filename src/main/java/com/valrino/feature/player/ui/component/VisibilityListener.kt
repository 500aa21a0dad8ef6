/*
 * Listener that forwards payload.a to onVisibilityChanged for both values. When that value is true
 * it also sets controlsState.visibleState to false and sets play-when-ready on the player, which
 * must be an ExoPlayerController.
 */
package com.valrino.feature.player.ui.component

import com.valrino.feature.player.state.PlaybackStateHolder
import j0.z_2
import player.ExoPlayerController
import player.PlayerController

class VisibilityListener(
    val onVisibilityChanged: (Boolean) -> Unit,
    val controlsState: PlaybackStateHolder,
    val player: PlayerController
) : t0.a_2<z_2> {
    override fun a(payload: z_2) {
        val isVisible = payload.a
        onVisibilityChanged.invoke(isVisible)
        if (isVisible) {
            controlsState.visibleState.value = false
            (player as ExoPlayerController).setPlayWhenReady(true)
        }
    }
}
