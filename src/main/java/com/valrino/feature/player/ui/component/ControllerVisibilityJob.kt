/*
 * Suspending block for a coroutine launch that flips the shared controls visibility each time it
 * runs, so two runs in a row return the controls to where they started.
 */
package com.valrino.feature.player.ui.component

import com.valrino.feature.player.state.PlaybackStateHolder
import kotlinx.coroutines.CoroutineScope

/** Toggles the controls: hides them when shown, shows them otherwise. */
class ControllerVisibilityJob(
    val controllerState: PlaybackStateHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (controllerState.isControlsVisible()) {
            controllerState.hideControls()
        } else {
            controllerState.showControls()
        }
    }
}
