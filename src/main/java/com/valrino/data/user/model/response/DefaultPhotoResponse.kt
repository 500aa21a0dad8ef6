/*
 * Parsed entry for a default photo. Its id, priority and url are all declared as non-null Strings.
 */
package com.valrino.data.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DefaultPhotoResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "priority")
    val priority: String,
    @Json(name = "url")
    val url: String,
)
