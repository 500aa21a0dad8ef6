/*
 * Wraps a single integer as the current score.
 */
package com.valrino.domain.match.model

data class ScoreModel(
    val current: Int
)
