/*
 * Moshi model of the home screen reply: matches, an optional slider list, and top games and top
 * teams sharing one link/name/image shape.
 */
package com.valrino.data.home.model.response

import com.valrino.core.model.Match
import com.valrino.core.model.Slider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class HomeResponse(
    @Json(name = "match")
    val matches: List<Match>,

    @Json(name = "slider")
    val slider: List<Slider>?,

    @Json(name = "top_game")
    val topGames: List<Tops>,

    @Json(name = "top_team")
    val topTeams: List<Tops>
) {
    @JsonClass(generateAdapter = false)
    data class Tops(
        @Json(name = "link")
        val link: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "image")
        val image: String
    )
}
