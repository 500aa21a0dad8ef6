package com.valrino.feature.player.state

import kotlinx.coroutines.delay

suspend fun PlaybackStateHolder.countdownTicker(count: Int) {
    // Nothing left to count: hide the controls
    if (count <= 0) {
        visibleState.value = false
        return // Stop the function here to avoid executing further
    }

    // Show the controls
    visibleState.value = true

    // Wait one second between ticks
    delay(1000)

    // Decrement count after one second delay
    pageFlow.emit(pageFlow.value - 1)
}
