package com.valrino.feature.player.state

import kotlinx.coroutines.delay

suspend fun PlaybackStateHolder.countdownTicker(count: Int) {
    // Nothing left to count: clear the loading flag
    if (count <= 0) {
        loadingState.value = false
        return // Stop the function here to avoid executing further
    }

    // Start loading
    loadingState.value = true

    // Wait one second between ticks
    delay(1000)

    // Decrement count after one second delay
    pageFlow.emit(pageFlow.value - 1)
}
