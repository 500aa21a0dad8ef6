/*
 * Maps one emote as a name paired with a string value from JSON.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class EmoteDTO(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String,
)
