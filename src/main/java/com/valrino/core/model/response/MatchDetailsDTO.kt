/*
 * Holds match display details from snake_case JSON keys. The team names may be null, while both
 * logo strings are non-null.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class MatchDetailsDTO(
    @Json(name = "home_team") val homeTeam: String?,
    @Json(name = "away_team") val awayTeam: String?,
    @Json(name = "home_team_logo") val homeTeamLogo: String,
    @Json(name = "away_team_logo") val awayTeamLogo: String,
)
