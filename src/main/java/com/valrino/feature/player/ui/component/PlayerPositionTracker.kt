/*
 * Every 300 ms, copies the player's content position and live default position into two Compose
 * states. The first sample comes after an initial 300 ms wait, and sampling continues until the
 * calling coroutine is cancelled.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.MutableLongState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import playback.Player
import playback.PlayerController

suspend fun PlayerPositionTracker(
    player: Player,
    contentCurrentPosition: MutableLongState,
    liveDefaultPosition: MutableLongState
) {
    delay(300.milliseconds)
    while (true) {
        contentCurrentPosition.longValue = (player as PlayerController).exoPlayer.j1()
        liveDefaultPosition.longValue = (player as PlayerController).liveDefaultPosition
        delay(300.milliseconds)
    }
}
