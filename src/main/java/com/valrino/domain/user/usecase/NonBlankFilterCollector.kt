/*
 * Collector that forwards each emitted string downstream only while the given state's current
 * value is non-empty, and drops it otherwise.
 */
package com.valrino.domain.user.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonBlankFilterCollector(
    private val downstream: FlowCollector<String>,
    private val state: StateFlow<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (state.value.isNotEmpty())  {
            downstream.emit(value)
        }
    }
}
