/*
 * One standings row: team, position, match count, points and optional recent games.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key recentGames feeds matchRecent, which stays null when absent.
 */
@JsonClass(generateAdapter = false)
data class StandingInfo(
    @Json(name = "team")
    val team: StandingTeam,
    @Json(name = "position")
    val position: Int,
    @Json(name = "promotion")
    val promotion: Promotion,
    @Json(name = "matches")
    val matches: Int,
    @Json(name = "points")
    val points: Int,
    @Json(name = "recentGames")
    val matchRecent: List<MatchesRecentInfo>?
)
