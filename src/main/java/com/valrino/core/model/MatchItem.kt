/*
 * Match entry ready for display; reporter, video flag and start time default to empty, false and
 * null.
 */
package com.valrino.core.model

import java.util.Date

data class MatchItem(
    val id: String,
    val uuid: String,
    val link: String,
    val tags: String,
    val title: String,
    val image: String,
    val description: String,
    val reporter: String = "",
    val hasVideo: Boolean = false,
    val startTime: Date? = null
)
