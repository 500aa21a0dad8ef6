/*
 * Describes a group of matches decoded with Moshi: a type, a title and a list of details holding
 * team names, optional scores, links and a reporter. The @Json names map snake_case JSON keys onto
 * these properties. With generateAdapter set to false, decoding relies on a reflective adapter
 * rather than a generated one.
 */
package com.valrino.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Match(
    @Json(name = "type")
    val type: Type?,
    @Json(name = "title")
    val title: String,
    @Json(name = "match_detail")
    val detail: List<MatchDetail>
) {
    /**
     * Set once when the object is built; a null or non-Live type gives false.
     */
    val isLive = type == Type.Live

    @JsonClass(generateAdapter = false)
    data class MatchDetail(
        @Json(name = "id")
        val id: String,
        @Json(name = "uuid")
        val uuid: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "team1_name")
        val teamOne: String?,
        @Json(name = "team2_name")
        val teamTwo: String?,
        @Json(name = "result_team1")
        val resultOne: Int?,
        @Json(name = "result_team2")
        val resultTwo: Int?,
        @Json(name = "video_link")
        val videoLink: String?,
        @Json(name = "reporter_name")
        val reporter: String,
        @Json(name = "league_f_tag_name")
        val league: String?,
        @Json(name = "thumb_website")
        val thumbWebsite: String
    ) {
        /**
         * True only when both scores are present and non-negative: 2 and 0 gives true, while 2 and
         * -1, or 2 and null, gives false.
         */
        val hasResult: Boolean
            get() = resultOne != null && resultOne >= 0 && resultTwo != null && resultTwo >= 0
    }

}
