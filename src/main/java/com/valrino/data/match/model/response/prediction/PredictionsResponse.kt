package com.valrino.data.match.model.response.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = false)
data class PredictionsResponse(
    // Nullable in case the user hasn't made a prediction yet.
    @Json(name = "userPredictHomeTeamScore")
    val userHomeTeamScore: Int?,

    // Nullable in case the user hasn't made a prediction yet.
    @Json(name = "userPredictAwayTeamScore")
    val userAwayTeamScore: Int?,

    @Json(name = "homeWinPercentage")
    val homeWinPercentage: Int?,

    @Json(name = "awayWinPercentage")
    val awayWinPercentage: Int?,

    @Json(name = "drawPercentage")
    val equalPercentage: Int?,

    // Top predictions as a list of integer lists; may be null.
    @Json(name = "topThreePredicts")
    val topThreePredicts: List<List<Int>>?,

    @Json(name = "predictMatch")
    val matchPredictions: List<MatchPrediction>
)
