/*
 * Holds one match's id, team names, logos, start time as both a Date and text, and a playable
 * flag.
 */
package com.valrino.feature.detail.model

import java.util.Date

data class PredictionParam(
    val matchId: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val startTime: Date,
    val persianStartTime: String,
    val playable: Boolean,
    val homeResult: Int? = null,
    val awayResult: Int? = null
)
