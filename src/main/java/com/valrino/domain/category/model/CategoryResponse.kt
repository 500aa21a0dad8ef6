/*
 * Maps a category JSON object; only the picture URL and real image path may be null or absent.
 */
package com.valrino.domain.category.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No adapter is generated for this class, so Moshi reads it by reflection.
 */
@JsonClass(generateAdapter = false)
data class CategoryResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "tag_name")
    val tagName: String,
    @Json(name = "f_tag_name")
    val fTagName: String,
    @Json(name = "tag_pic_url")
    val tagPicUrl: String?,
    @Json(name = "real_image_path")
    val realImagePath: String?,
    @Json(name = "tag_header_pic_id")
    val tagHeaderPicId: String
)
