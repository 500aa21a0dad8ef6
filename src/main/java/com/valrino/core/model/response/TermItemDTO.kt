/*
 * Pairs an icon string with its text, used for term heads and rules.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class TermItemDTO(
    @Json(name = "icon") val icon : String,
    @Json(name = "text") val text : String
)
