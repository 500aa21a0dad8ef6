/*
 * Maps the single-letter position codes F, M, D, G and R in JSON to named enum constants.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PlayerPositionInfo {
    @Json(name = "F")
    Forwards,
    @Json(name = "M")
    Midfielders,
    @Json(name = "D")
    Defenders,
    @Json(name = "G")
    Goalkeeper,
    @Json(name = "R")
    Reserve,
}
