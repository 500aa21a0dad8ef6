/*
 * Turns each Preferences emitted upstream into a RecommendationPreferencesDTO and passes it
 * downstream at once, one DTO per emission.
 */
package com.norbevex.recommendation.data.local

import androidx.datastore.preferences.core.Preferences
import com.norbevex.recommendation.data.model.RecommendationPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector
import repository.SportRecommendationsRepository

internal class RecommendationPreferencesMapper(
    private val downstream: FlowCollector<RecommendationPreferencesDTO>,
    private val repository: SportRecommendationsRepository,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val dto = mapPreferencesData(value)
        downstream.emit(dto)
    }

    /**
     * A missing key gives a null channelId, for example when the error handler emits empty
     * preferences.
     */
    private fun mapPreferencesData(preferences: Preferences): RecommendationPreferencesDTO {
        return RecommendationPreferencesDTO(
            channelId = preferences[PreferenceKeys.CHANNEL_ID_KEY]
        )
    }
}
