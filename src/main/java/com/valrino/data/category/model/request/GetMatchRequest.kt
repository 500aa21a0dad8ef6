/*
 * Request body sending a list of tag names under the key tag_name.
 */
package com.valrino.data.category.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class GetMatchRequest(
    @Json(name = "tag_name") val tags: List<String>,
)
