/*
 * Moshi model for a single video's details, which maps hls_link to link and medium_poster to
 * poster. Only the two poster fields may be null, and code generation is off, so Moshi must read
 * it with a reflective adapter.
 */
package com.valrino.data.video.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class VideoDetailsResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "hls_link")
    val link: String,
    @Json(name = "medium_poster")
    val poster: String?,
    @Json(name = "big_poster")
    val bigPoster: String?,
    @Json(name = "description")
    val description: String
)
