/*
 * Models one match as a user predicts it: team tags and logos, kick-off time, the user's score
 * guess, results and submit state. Optional fields have defaults, so a prediction can be built
 * from match data alone and filled in later with copy.
 */
package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList
import x6.InputScorePair
import java.util.Date

/**
 * With defaults alone, a prediction has no user scores, "-1" as both results, no top predictions
 * or total points, the BeforeLiveSubmit state, two fresh InputScore entries and percentages
 * hidden.
 */
data class MatchPrediction(
    val id: Int,
    val team1TagName: String,
    val team1FTagName: String,
    val team2TagName: String,
    val team2FTagName: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val startTime: Date,
    val sportStartTime: String,
    val userHomeScore: Int? = null,
    val userAwayScore: Int? = null,
    val resultTeam1: String = "-1",
    val resultTeam2: String = "-1",
    val topThreePredicts: ImmutableList<List<Int>>? = null,
    val submitButtonState: SubmitButtonState = SubmitButtonState.BeforeLiveSubmit,
    val inputScore: InputScorePair = InputScorePair(
        first = InputScore(),
        second = InputScore()
    ),
    val totalPoint: String? = null,
    val showPercentage: Boolean = false,
)
