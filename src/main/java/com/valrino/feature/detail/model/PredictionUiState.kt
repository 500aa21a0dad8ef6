/*
 * Carries the prediction screen's state: a playable flag that defaults to false, nullable home,
 * away and equal percentages, and an immutable list of predictions.
 */
package com.valrino.feature.detail.model

import com.valrino.domain.match.model.MatchPrediction
import kotlinx.collections.immutable.ImmutableList

data class PredictionUiState(
    val playable: Boolean = false,
    val awayWinPercentage: Int?,
    val homeWinPercentage: Int?,
    val equalPercentage: Int?,
    val matchPredictions: ImmutableList<MatchPrediction>,
) {
    /**
     * Set once at construction and true only if all three percentages are non-null. It is declared
     * in the body, so equals and copy ignore it.
     */
    val haveAllPercentages = (
        homeWinPercentage != null &&
            awayWinPercentage != null &&
            equalPercentage != null
        )
}
