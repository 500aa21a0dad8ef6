/*
 * Models the JSON reply for tag matching, with matched items from "tag_match" and per-tag details
 * from "tag_detail", read by Moshi without a generated adapter.
 */
package com.valrino.domain.category.model

import com.valrino.core.model.Match
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class MatchResponse(
    @Json(name = "tag_match") val match: List<Match>,
    @Json(name = "tag_detail") val detail: List<TagDetail>
) {

    /**
     * All fields are non-null, and all but showFollowButton are kept as raw text, so values such
     * as priority must be parsed before any numeric use.
     */
    @JsonClass(generateAdapter = false)
    data class TagDetail(
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String,
        @Json(name = "follow") val follow: String,
        @Json(name = "tag_name") val tagName: String,
        @Json(name = "priority") val priority: String,
        @Json(name = "f_tag_name") val fTagName: String,
        @Json(name = "show_in_ui") val showInUi: String,
        @Json(name = "background") val background: String,
        @Json(name = "tag_pic_url") val tagPicUrl: String,
        @Json(name = "description") val description: String,
        @Json(name = "show_follow_button") val showFollowButton: Boolean
    )
}
