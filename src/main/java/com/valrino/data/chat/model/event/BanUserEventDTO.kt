/*
 * Moshi-mapped chat event that wraps a BanUserDTO read from the JSON "data" key, always typed
 * Events.BanUser.
 */
package com.valrino.data.chat.model.event

import com.valrino.data.chat.model.data.BanUserDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BanUserEventDTO(
    @Json(name = "data")
    val data: BanUserDTO,
) : Event {
    override val type: Events get() = Events.BanUser
}
