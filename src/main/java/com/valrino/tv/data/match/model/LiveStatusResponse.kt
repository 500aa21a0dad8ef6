/*
 * Holds a live stream's end marker and its optional m3u8 playlist, mapped from JSON.
 */
package com.valrino.tv.data.match.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LiveStatusResponse(
    @Json(name = "live_end")
    val liveEnd: String,
    @Json(name = "m3u8")
    val m3u8: String?
)
