/*
 * Forwards a preferences value downstream only when countOfShow is at most 2, so values of 3 or
 * more are dropped.
 */
package com.valrino.domain.rating.usecase

import com.valrino.data.rating.model.RatingPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

class ShowCountFilter(
    private val downstream: FlowCollector<RatingPreferencesDTO>
) : FlowCollector<RatingPreferencesDTO> {

    override suspend fun emit(value: RatingPreferencesDTO) {
        if (value.countOfShow <= 2) {
            downstream.emit(value)
        }
    }
}
