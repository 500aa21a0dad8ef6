/*
 * Holds one side's featured player plus nullable statistics and attributes; the attributes come
 * from the JSON key "Attributes" with a capital A.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class FeaturedPlayerTeamInfo(
    @Json(name = "player") val player: Player,
    @Json(name = "statistics") val statistics: StatisticsFeaturedPlayer?,
    @Json(name = "Attributes") val attributes: Attributes?
)
