/*
 * Describes a match listing as its title, an optional type and a list of detail entries, each with
 * its ids, title and website thumbnail.
 */
package com.valrino.tv.data.match.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Match(
    @Json(name = "match_detail") val detail: List<MatchDetail>,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: Type?
) {
    @JsonClass(generateAdapter = false)
    data class MatchDetail(
        @Json(name = "id") val id: String,
        @Json(name = "uuid") val uuid: String,
        @Json(name = "title") val title: String,
        @Json(name = "thumb_website") val thumbWebsite: String,
    )

    /**
     * A null type or any type other than Live counts as not live.
     */
    val isLive = type == Type.Live
}
