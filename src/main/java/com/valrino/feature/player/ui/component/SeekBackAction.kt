/*
 * Seeks the ExoPlayer back from the position stored in positionState. Both types compute the same
 * target, and the player must be an ExoPlayerController or the cast throws.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.MutableLongState
import player.ExoPlayerController
import player.PlayerController

class SeekBackAction(
    val player: PlayerController,
    val positionState: MutableLongState,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val position = positionState.longValue
                // Jump back 15 seconds, never before the start.
                val target = Math.max(0L, position - 15000)
                (player as ExoPlayerController).exoPlayer.seekTo(target)
            }
            else -> {
                val position = positionState.longValue
                // Example: a stored 9000 gives max(0, -6000) = 0, while 40000 gives 25000.
                val target = Math.max(0L, position - 15000)
                (player as ExoPlayerController).exoPlayer.seekTo(target)
            }
        }
    }
}
