/*
 * Describes one head-to-head match: its status, both teams with their scores, and its start time
 * as a Long timestamp.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class H2HEvent(
    @Json(name = "status") val status: Status,
    @Json(name = "homeTeam") val homeTeam: H2HTeam,
    @Json(name = "awayTeam") val awayTeam: H2HTeam,
    @Json(name = "homeScore") val homeScore: Score,
    @Json(name = "awayScore") val awayScore: Score,
    @Json(name = "startTimestamp") val startTimestamp: Long
)
