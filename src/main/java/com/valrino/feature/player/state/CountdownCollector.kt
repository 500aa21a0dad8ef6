/*
 * Runs countdownTicker for each pageFlow value; collectLatest cancels a tick still waiting in its
 * delay once a newer count arrives.
 */
package com.valrino.feature.player.state

import kotlinx.coroutines.flow.collectLatest

suspend fun PlaybackStateHolder.countdownCollector() {
    pageFlow.collectLatest { count ->
        countdownTicker(count)
    }
}
