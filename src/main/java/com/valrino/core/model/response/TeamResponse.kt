/*
 * Carries a team's name and image string as parsed from a JSON response.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class TeamResponse(
    @Json(name = "name") val name : String,
    @Json(name = "image") val image : String
)
