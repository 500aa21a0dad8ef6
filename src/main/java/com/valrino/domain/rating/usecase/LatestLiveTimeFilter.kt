/*
 * Forwards a preferences value to the wrapped collector only when its latestLiveTime is nonzero,
 * and drops every other value.
 */
package com.valrino.domain.rating.usecase

import com.valrino.data.rating.model.RatingPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

class LatestLiveTimeFilter(
    private val downstream: FlowCollector<RatingPreferencesDTO>
) : FlowCollector<RatingPreferencesDTO> {

    override suspend fun emit(value: RatingPreferencesDTO) {
        if (value.latestLiveTime != 0L) {
            downstream.emit(value)
        }
    }
}
