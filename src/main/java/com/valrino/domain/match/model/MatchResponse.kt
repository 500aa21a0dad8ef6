/*
 * Holds one match parsed from JSON by Moshi, each property bound to its snake_case key; two
 * derived checks decide whether a score is usable and whether the match is an archive, and
 * optional ad data nests inside.
 */
package com.valrino.domain.match.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = false)
data class MatchResponse(

    // Ad
    @Json(name = "ads") val ads: Ads?,

    @Json(name = "m3u8") val m3u8: String?,

    @Json(name = "title") val title: String,

    @Json(name = "live_end") val liveEnd: String,

    @Json(name = "descr") val description: String,

    @Json(name = "stat_url") val statUrl: String?,

    @Json(name = "team1_name") val teamOne: String?,
    @Json(name = "team2_name") val teamTwo: String?,
    @Json(name = "result_team1") val resultOne: Int?,
    @Json(name = "result_team2") val resultTwo: Int?,

    @Json(name = "video_link") val videoLink: String,

    @Json(name = "loginForce") val loginForce: Boolean,

    @Json(name = "league_f_tag_name") val league: String?,

    @Json(name = "thumb_website") val thumbWebsite: String,

    @Json(name = "start_time_date") val startTimeDate: Date,
) {

    /**
     * True only when both scores exist and are non-negative: 2 and 0 gives true, while null or -1
     * on either side gives false.
     */
    val hasResult: Boolean
        get() = resultOne != null && resultTwo != null && resultOne >= 0 && resultTwo >= 0

    /**
     * Needs live_end equal to yes in any letter case plus a non-empty video link, so YES with an
     * empty link is not an archive.
     */
    fun isArchive() = (liveEnd.equals("yes", ignoreCase = true) && videoLink.isNotEmpty())

    @JsonClass(generateAdapter = false)
    data class Ads(
        @Json(name = "vast") val vast: String,
        @Json(name = "native") val native: Native,
    ) {
        @JsonClass(generateAdapter = false)
        data class Native(
            @Json(name = "video") val video: String,
            @Json(name = "skip_time") val skipTime: Int,
            @Json(name = "impression") val impression: String
        )
    }
}
