/*
 * Describes one team's row in a league table: rank, points, matches played, promotion and optional
 * recent results.
 */
package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList

data class Standing(
    val id: Int,
    val name: String,
    val logo: String,
    val position: Int,
    val promotion: PromotionModel,
    val matchesNumber: Int,
    val points: Int,
    val matchRecentResult: ImmutableList<Result>?
)
