/*
 * Holds the name and image string of each side's coach.
 */
package com.valrino.domain.match.model

data class CoachInfo(
    val homeCoachName: String,
    val homeCoachImage: String,
    val awayCoachName: String,
    val awayCoachImage: String
)
