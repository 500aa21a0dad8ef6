/*
 * Holds one recent game's two teams and their scores, decoded by Moshi from JSON keys that match
 * the property names.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class MatchesRecentInfo(
    @Json(name = "homeTeam")
    val homeTeam:TeamBase,
    @Json(name = "awayTeam")
    val awayTeam: TeamBase,
    @Json(name = "homeScore")
    val homeScore: Score,
    @Json(name ="awayScore")
    val awayScore: Score
)
