/*
 * Carries five integer attribute scores for a player, each read from the JSON key of the same
 * name.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class AttributeOverview(
    @Json(name = "attacking") val attacking: Int,
    @Json(name = "technical") val technical: Int,
    @Json(name = "creativity") val creativity: Int,
    @Json(name = "tactical") val tactical: Int,
    @Json(name = "defending") val defending: Int
)
