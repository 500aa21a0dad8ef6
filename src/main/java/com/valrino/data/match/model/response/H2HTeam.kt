/*
 * Identifies a team in a head-to-head event by integer id, along with its name and image string.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class H2HTeam(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String
)
