/*
 * A LoadState that carries a PlayerError, printed as Error(error=...).
 */
package com.valrino.feature.player.state

import loadstate.LoadState
import playback.PlayerError

internal data class ErrorState(
    val error: PlayerError
) : LoadState() {

    override fun toString(): String = "Error(error=$error)"
}
