/*
 * Carries saved recommendation preferences; its single value is a nullable channel id.
 */
package com.norbevex.recommendation.data.model

data class RecommendationPreferencesDTO(
    val channelId: Long?
)
