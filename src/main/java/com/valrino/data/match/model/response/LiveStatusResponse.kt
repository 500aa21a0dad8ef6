/*
 * Reports a live stream's state: an optional m3u8 playlist and a required live_end string.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LiveStatusResponse(
    @Json(name = "m3u8")
    val m3u8: String?,
    @Json(name = "live_end")
    val liveEnd: String
)
