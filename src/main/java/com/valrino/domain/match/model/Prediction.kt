package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class Prediction(
    val userHomeTeamScore: Int?,
    val userAwayTeamScore: Int?,
    val homeWinPercentage: Int?,
    val awayWinPercentage: Int?,
    val equalPercentage: Int?,
    val topThreePredicts: CategoryList<List<Int>>?,
    val matchPredictions: CategoryList<MatchPrediction>
)
