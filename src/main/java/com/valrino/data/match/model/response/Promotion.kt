/*
 * Holds an id and a text label, used as StandingInfo's required promotion entry.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Promotion(
    @Json(name = "id")
    val id: Int,
    @Json(name = "text")
    val text: String
)
