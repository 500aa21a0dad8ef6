/*
 * Serializable player target where only uuid is required; the other fields default to false, false
 * and 0L.
 */
package com.valrino.feature.player.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerDestination(
    val uuid: String,
    val isLive: Boolean = false,
    val isAdsWatched : Boolean = false,
    val lastPositionWatched: Long = 0L
)
