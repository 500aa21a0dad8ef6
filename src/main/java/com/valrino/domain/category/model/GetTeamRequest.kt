/*
 * JSON request carrying a type plus a tags list that may be null.
 */
package com.valrino.domain.category.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class GetTeamRequest (
    @Json(name = "type")
    val type: String,
    @Json(name = "tags")
    val tags: List<String>?
)
