/*
 * Wraps the emote groups found under the JSON key item, and this list may be null.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class EmotesDTO(
    @Json(name = "item") val emotes: List<EmoteItemDTO>?,
)
