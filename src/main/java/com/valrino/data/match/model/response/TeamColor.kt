/*
 * Kit colours for Team's outfield and goalkeeper shirts, each colour kept as a string.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class TeamColor(
    @Json(name = "primary") val primary: String,
    @Json(name = "number") val number: String,
    @Json(name = "outline") val outline: String,
)
