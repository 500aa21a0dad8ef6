/*
 * Wraps the MessageDTO found under the "data" key and reports itself as the Message event.
 */
package com.valrino.data.chat.model.event

import com.valrino.data.chat.model.data.MessageDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class MessageEventDTO(
    @Json(name = "data")
    val data: MessageDTO
) : Event {
    override val type: Events
        get() = Events.Message
}
