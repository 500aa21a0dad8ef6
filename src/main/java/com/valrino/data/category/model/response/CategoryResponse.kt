/*
 * Describes one category parsed from JSON: id, both tag names and header picture id are non-null,
 * while the two logos and tag picture may be null.
 */
package com.valrino.data.category.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CategoryResponse(
    @Json(name = "id") val id : String,
    @Json(name = "tag_name") val tagName : String,
    @Json(name = "f_tag_name") val fTagName : String,
    @Json(name = "large_logo") val largeLogo : String?,
    @Json(name = "medium_logo") val mediumLogo : String?,
    @Json(name = "tag_pic_url") val tagPicUrl : String?,
    @Json(name = "tag_header_pic_id") val tagHeaderPicId : String
)
