/*
 * Holds one match's stream entry as parsed from JSON, pairing a required title and language with
 * an optional m3u8 playlist, stat link and reporter name.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LanguageResponse(
    @Json(name = "m3u8")
    val m3u8: String?,
    @Json(name = "title")
    val title: String,
    @Json(name = "match_id")
    val matchId: Int,
    @Json(name = "stat_url")
    val statUrl: String?,
    @Json(name = "language")
    val language: String,
    @Json(name = "reporter_name")
    val reporterName: String?
)
