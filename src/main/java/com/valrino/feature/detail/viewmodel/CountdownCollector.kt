package com.valrino.feature.detail.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Counts down from the given duration, emitting the remaining time once per second
 * until it drops below zero.
 */
internal class CountdownCollector(
    duration: Long
) : Flow<Long> by (flow {
    var remaining = duration
    /**
     * Emits the duration, then 1000 ms less each second, down to the last value not below zero;
     * 2500 gives 2500, 1500, 500.
     */
    while (remaining >= 0) {
        emit(remaining)
        remaining -= 1000L
        delay(1000L)
    }
})
