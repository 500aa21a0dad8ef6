/*
 * Holds the three rating values decoded from stored preferences.
 */
package com.valrino.data.rating.model

data class RatingPreferencesDTO(
    val latestLiveTime: Long,
    val neverAskAgain: Boolean,
    val countOfShow: Int,
)
