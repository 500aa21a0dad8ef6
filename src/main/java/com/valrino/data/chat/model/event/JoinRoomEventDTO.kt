/*
 * Wraps the joining user's info, read from data.user_info, as the JoinRoom event; the nested Data
 * mirrors the "data" object.
 */
package com.valrino.data.chat.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class JoinRoomEventDTO(
    @Json(name = "data")
    val data: Data
) : Event {
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "user_info")
        val userInfo: UserInfoDTO
    )

    override val type: Events
        get() = Events.JoinRoom
}
