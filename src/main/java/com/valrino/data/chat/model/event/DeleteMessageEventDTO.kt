/*
 * Moshi-mapped event wrapping a DeleteMessageDTO read from the JSON "data" key; its type is always
 * Events.DeleteMessage.
 */
package com.valrino.data.chat.model.event

import com.valrino.data.chat.model.data.DeleteMessageDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DeleteMessageEventDTO(
    @Json(name = "data")
    val data: DeleteMessageDTO,
) : Event {
    override val type: Events get() = Events.DeleteMessage
}
