/*
 * Suspend callback that ignores its scope and has the playback state holder emit its initial page.
 */
package com.valrino.feature.player.ui.mobile

import com.valrino.feature.player.state.PlaybackStateHolder
import kotlinx.coroutines.y_2

/**
 * Calls [PlaybackStateHolder.emitInitialPage].
 */
class PlayerStateRefreshTask(
    private val state: PlaybackStateHolder
) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        state.emitInitialPage()
    }
}
