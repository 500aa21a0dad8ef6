/*
 * Parses a lineup as two required Team objects, one home and one away.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Lineup(
    @Json(name = "homeTeam")
    val homeTeam: Team,
    @Json(name = "awayTeam")
    val awayTeam: Team
)
