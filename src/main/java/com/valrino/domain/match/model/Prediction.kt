/*
 * Holds the user's own predicted score, nullable outcome percentages, an optional top-three list
 * of integer lists, and a required list of match predictions.
 */
package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList

data class Prediction(
    val userHomeTeamScore: Int?,
    val userAwayTeamScore: Int?,
    val homeWinPercentage: Int?,
    val awayWinPercentage: Int?,
    val equalPercentage: Int?,
    val topThreePredicts: ImmutableList<List<Int>>?,
    val matchPredictions: ImmutableList<MatchPrediction>
)
