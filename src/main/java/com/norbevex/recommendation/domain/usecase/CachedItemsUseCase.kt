/*
 * Turns the repository's preference flow into a flow of channel ids, with ChannelIdCollector doing
 * the mapping for each value.
 */
package com.norbevex.recommendation.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import repository.SportRecommendationsRepository

class CachedItemsUseCase(
    private val repository: SportRecommendationsRepository
) {
    // Emits the stored channel id each time the saved preferences change.
    suspend fun observeCachedItems(): Flow<Long?> {
        // Consecutive equal DTOs, compared by channelId through data-class equality, are skipped.
        val preferences = repository.getPreferences().distinctUntilChanged()
        // Each collect subscribes to the same deduplicated flow anew.
        return object : Flow<Long?> {
            override suspend fun collect(collector: FlowCollector<Long?>) {
                preferences.collect(ChannelIdCollector(collector))
            }
        }
    }
}
