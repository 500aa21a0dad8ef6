/*
 * Picks which page the PlaybackStateHolder emits: the first page while the controller is visible,
 * otherwise its initialPage; collect suspends until that emit returns.
 */
package com.valrino.tv.ui.player

import com.valrino.feature.player.state.PlaybackStateHolder

class ControllerStateCollector(
    private val controllerState: PlaybackStateHolder,
) {
    suspend fun collect() {
        if (controllerState.isControllerVisible) {
            controllerState.emitFirstPage()
        } else {
            controllerState.emitPage(controllerState.initialPage)
        }
    }
}
