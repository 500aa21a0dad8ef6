/*
 * Models the playback details of one match: optional ads and m3u8 stream, title, description, live
 * end marker, optional stats URL, login flag, thumbnail and start time.
 */
package com.valrino.tv.data.match.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = false)
data class MatchResponse(
    @Json(name = "ads") val ads: Ads?,
    @Json(name = "m3u8") val m3u8: String?,
    @Json(name = "title") val title: String,
    @Json(name = "live_end") val liveEnd: String,
    @Json(name = "descr") val description: String,
    @Json(name = "stat_url") val statUrl: String?,
    @Json(name = "loginForce") val loginForce: Boolean,
    @Json(name = "thumb_website") val thumbWebsite: String,
    @Json(name = "start_time_date") val startTimeDate: Date
) {
    /**
     * Ads holds a VAST string and a native video ad.
     */
    @JsonClass(generateAdapter = false)
    data class Ads(
        @Json(name = "vast") val vast: String,
        @Json(name = "native") val native: Native
    ) {
        /**
         * Native describes the video ad, when it becomes skippable and its impression string.
         */
        @JsonClass(generateAdapter = false)
        data class Native(
            @Json(name = "video") val video: String,
            @Json(name = "skip_time") val skipTime: Int,
            @Json(name = "impression") val impression: String
        )
    }
}
