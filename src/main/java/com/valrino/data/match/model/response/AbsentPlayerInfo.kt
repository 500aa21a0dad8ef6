/*
 * Describes one absent player from a JSON response: the player, a type text, an integer reason and
 * an image string.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class AbsentPlayerInfo(
    @Json(name = "player") val player: Player,
    @Json(name = "type") val type: String,
    @Json(name = "reason") val reason: Int,
    @Json(name = "image") val image: String
)
