/*
 * Moshi-mapped event wrapping a nested Data read from the JSON "data" key, always typed
 * Events.CustomMessage.
 */
package com.valrino.data.chat.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CustomMessageEventDTO(
    @Json(name = "data")
    val data: Data,
) : Event {
    override val type: Events get() = Events.CustomMessage

    /**
     * Data.type is a free string apart from the Events tag; json is untyped Any.
     */
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "type")
        val type: String,
        @Json(name = "json")
        val json: Any,
    )
}
