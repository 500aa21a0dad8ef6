/*
 * Parsed team record. The id and both tag names are non-null, and persianTagName reads the
 * f_tag_name key. The two logos and tagPicture may be null.
 */
package com.valrino.data.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class TeamResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "tag_name")
    val tagName: String,
    @Json(name = "f_tag_name")
    val persianTagName: String,
    @Json(name = "large_logo")
    val largeLogo: String?,
    @Json(name = "medium_logo")
    val mediumLogo: String?,
    @Json(name = "tag_pic")
    val tagPicture: String?,
)
