/*
 * Holds a match status text, which may be null in the JSON.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Status(
    @Json(name = "description") val description: String?,
)
