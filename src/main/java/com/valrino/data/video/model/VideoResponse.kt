/*
 * Moshi model for a video listing. It holds an optional background image and three optional lists,
 * read from the aparat VIP, sport and sport-plus keys. Any of these keys may be missing or null
 * without failing the parse.
 */
package com.valrino.data.video.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class VideoResponse(
    @Json(name = "abroad_bg")
    val abroadImage: String?,
    @Json(name = "aparat_vip_video")
    val vipVideo: List<Video>?,
    @Json(name = "aparat_sport_video")
    val footballVideo: List<Video>?,
    @Json(name = "aparat_sport_plus_video")
    val otherVideo: List<Video>?
) {
    /**
     * One list entry. The uuid field defaults to null and the posters are nullable, but id, uid,
     * title and description must be present as strings.
     */
    @JsonClass(generateAdapter = false)
    data class Video(
        @Json(name = "id")
        val id: String,
        @Json(name = "uid")
        val uid: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "uuid")
        val uuid: String? = null,
        @Json(name = "description")
        val description: String,
        @Json(name = "medium_poster")
        val poster: String?,
        @Json(name = "big_poster")
        val bigPoster: String?
    )
}
