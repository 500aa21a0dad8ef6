/*
 * Pairs a Player with team id, shirt number, coded position and substitute flag.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only avgRating and statistics are nullable; position must decode from one of
 * PlayerPositionInfo's single-letter codes.
 */
@JsonClass(generateAdapter = false)
data class PlayerInfo(
    @Json(name = "avgRating")
    val avgRating: Double?,
    @Json(name = "player")
    val player: Player,
    @Json(name = "teamId")
    val teamId: Int,
    @Json(name = "shirtNumber")
    val shirtNumber: Int,
    @Json(name = "position")
    val position: PlayerPositionInfo,
    @Json(name = "substitute")
    val substitute: Boolean,
    @Json(name = "statistics")
    val statistics: Statistics?
)
