/*
 * Holds a stream link with flags for whether the match is live now and whether its live broadcast
 * has ended.
 */
package com.valrino.domain.match.model

data class LiveStatus(
    val link: String,
    val isLive: Boolean,
    val isLiveEnd: Boolean,
)
