/*
 * Adapts a channel-id collector to accept preference DTOs, forwarding each DTO's channelId
 * downstream, null included.
 */
package com.norbevex.recommendation.domain.usecase

import com.norbevex.recommendation.data.model.RecommendationPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

class ChannelIdCollector(
    private val downstream: FlowCollector<Long?>
) : FlowCollector<RecommendationPreferencesDTO> {
    override suspend fun emit(value: RecommendationPreferencesDTO) {
        downstream.emit(value.channelId)
    }
}
