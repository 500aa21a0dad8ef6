/*
 * A past meeting of two teams, with description defaulting to "Ended".
 */
package com.valrino.domain.match.model

data class H2HMatch(
    val description: String = "Ended",
    val homeTeam: TeamBaseModel,
    val awayTeam: TeamBaseModel,
    val startTime: String,
)
