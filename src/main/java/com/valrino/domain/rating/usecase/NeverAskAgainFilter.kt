/*
 * Forwards a preferences value to the wrapped collector only while its neverAskAgain flag is
 * false, and drops the rest.
 */
package com.valrino.domain.rating.usecase

import com.valrino.data.rating.model.RatingPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

class NeverAskAgainFilter(
    private val downstream: FlowCollector<RatingPreferencesDTO>
) : FlowCollector<RatingPreferencesDTO> {

    override suspend fun emit(value: RatingPreferencesDTO) {
        if (!value.neverAskAgain) {
            downstream.emit(value)
        }
    }
}
