package com.valrino.data.rating.local

import androidx.datastore.preferences.core.Preferences
import Z4.RatingMapper
import com.valrino.data.rating.model.RatingPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

internal class RatingPreferencesFlowMapper(
    private val downstream: FlowCollector<RatingPreferencesDTO>,
    private val mapper: RatingMapper
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(mapper.run {
            RatingPreferencesDTO(
                latestLiveTime = value[latestLiveTimeKey] ?: 0L,
                neverAskAgain = value[neverAskAgainKey] ?: false,
                countOfShow = value[countOfShowKey] ?: 0
            )
        })
    }
}
