/*
 * Describes one team's lineup: its players, formation string, separate shirt colours for outfield
 * players and goalkeeper, and the list of absent players.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Team(
    @Json(name = "players") val players: List<PlayerInfo>,
    @Json(name = "formation") val formation: String,
    @Json(name = "playerColor") val playerColor: TeamColor,
    @Json(name = "goalkeeperColor") val goalkeeperColor: TeamColor,
    @Json(name = "missingPlayers") val missingPlayers: List<AbsentPlayerInfo>,
)
