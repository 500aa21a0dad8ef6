/*
 * Turns each preferences snapshot into a RatingPreferencesDTO and forwards it to the wrapped
 * collector, so it sits between a preferences flow and a consumer of rating values.
 */
package com.valrino.data.rating.local

import androidx.datastore.preferences.core.Preferences
import rating.RatingMapper
import com.valrino.data.rating.local.RatingPreferenceKeys.countOfShowKey
import com.valrino.data.rating.local.RatingPreferenceKeys.latestLiveTimeKey
import com.valrino.data.rating.local.RatingPreferenceKeys.neverAskAgainKey
import com.valrino.data.rating.model.RatingPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

internal class RatingPreferencesFlowMapper(
    private val downstream: FlowCollector<RatingPreferencesDTO>,
    private val mapper: RatingMapper
) : FlowCollector<Preferences> {

    /**
     * Each snapshot causes exactly one downstream emission. Missing keys fall back to 0L, false
     * and 0, so a snapshot holding only neverAskAgain = true yields latestLiveTime 0,
     * neverAskAgain true and countOfShow 0.
     */
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            RatingPreferencesDTO(
                latestLiveTime = value[latestLiveTimeKey] ?: 0L,
                neverAskAgain = value[neverAskAgainKey] ?: false,
                countOfShow = value[countOfShowKey] ?: 0
            )
        )
    }
}
