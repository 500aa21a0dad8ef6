/*
 * Reads a boolean status from json.status and exposes it as the StatusChat event; the nested Data
 * mirrors that inner object.
 */
package com.valrino.data.chat.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class StatusChatEventDTO(
    @Json(name = "json")
    val data: Data
) : Event {

    @JsonClass(generateAdapter = false)
    internal data class Data(
        @Json(name = "status")
        val status: Boolean
    )

    override val type: Events
        get() = Events.StatusChat
}
