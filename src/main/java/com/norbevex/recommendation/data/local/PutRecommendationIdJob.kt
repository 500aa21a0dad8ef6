/*
 * Writes the id under the channel key, replacing any earlier value in these preferences.
 */
package com.norbevex.recommendation.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun PutRecommendationIdJob(
    mutablePreferences: MutablePreferences,
    id: Long,
) {
    mutablePreferences[PreferenceKeys.CHANNEL_ID_KEY] = id
}
