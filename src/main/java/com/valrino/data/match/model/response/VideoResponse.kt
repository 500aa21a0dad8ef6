/*
 * Carries a video's stream address, read from the JSON key hls_link.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class VideoResponse(
    @Json(name = "hls_link") val link: String,
)
