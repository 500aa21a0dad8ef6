/*
 * Holds one flag, which RatingStatusMapper sets true only when countOfShow is 1.
 */
package com.valrino.domain.rating.model

data class RatingStatus(
    val hasNeverAskAgain: Boolean
)
