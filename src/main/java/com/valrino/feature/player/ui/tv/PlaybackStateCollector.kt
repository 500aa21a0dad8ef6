package com.valrino.feature.player.ui.tv

import com.valrino.feature.player.state.PlaybackStateHolder

/**
 * Suspends while the playback state holder emits its initial page.
 */
private suspend fun PlaybackStateCollector(state: PlaybackStateHolder) {
    state.emitInitialPage()
}
