package com.valrino.feature.player.ui.component

import androidx.compose.runtime.h0_2
import androidx.compose.runtime.o0_2
import player.ExoPlayerController
import player.PlayerController

class SeekBackAction(
    val player: PlayerController,
    val positionState: h0_2,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val position = (positionState as o0_2).g()
                // Jump back 15 seconds, never before the start.
                val target = Math.max(0L, position - 15000)
                (player as ExoPlayerController).exoPlayer.S0(5, target)
            }
            else -> {
                val position = (positionState as o0_2).g()
                val target = Math.max(0L, position - 15000)
                (player as ExoPlayerController).exoPlayer.S0(5, target)
            }
        }
    }
}
