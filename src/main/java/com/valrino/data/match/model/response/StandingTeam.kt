/*
 * Identifies a standings team by id, with its faName and teamLogo strings, all required.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class StandingTeam(
    @Json(name = "id")
    val id: Int,
    @Json(name = "faName")
    val faName: String,
    @Json(name = "teamLogo")
    val teamLogo: String
)
