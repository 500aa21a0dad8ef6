/*
 * Pairs the featured player details for the home side with those for the away side, each a
 * FeaturedPlayerTeamInfo.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class FeaturedPlayerInfo(
    @Json(name = "home") val home: FeaturedPlayerTeamInfo,
    @Json(name = "away") val away: FeaturedPlayerTeamInfo
)
