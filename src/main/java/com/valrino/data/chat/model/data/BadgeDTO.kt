/*
 * Holds one chat badge as a name paired with its URL, read from JSON.
 */
package com.valrino.data.chat.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BadgeDTO(
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String
)
