/*
 * Moshi-mapped event wrapping an EmoteOnlyDTO from the JSON "data" key; its type is fixed to
 * Events.EmoteOnly.
 */
package com.valrino.data.chat.model.event

import com.valrino.data.chat.model.data.EmoteOnlyDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class EmoteOnlyEventDTO(
    @Json(name = "data")
    val data: EmoteOnlyDTO,
) : Event {
    override val type: Events get() = Events.EmoteOnly
}
