/*
 * Describes a player by name, position text, numeric id and image string, all required when Moshi
 * decodes it.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Player(
    @Json(name = "name")
    val name :String,
    @Json(name ="position")
    val position : String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val image: String
)
