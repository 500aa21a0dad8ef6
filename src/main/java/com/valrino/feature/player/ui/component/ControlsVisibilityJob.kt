package com.valrino.feature.player.ui.component

import com.valrino.feature.player.state.PlaybackStateHolder
import kotlinx.coroutines.CoroutineScope
import player.PlayerController

/** Hides the controls while playing; otherwise keeps them shown without a timeout. */
class ControlsVisibilityJob(
    val player: PlayerController,
    val controlsState: PlaybackStateHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (player.isPlaying()) {
            controlsState.hideControls()
        } else {
            // Int.MAX_VALUE as the duration keeps the controls on screen while not playing until
            // something hides them.
            controlsState.showControls(Int.MAX_VALUE)
        }
    }
}
