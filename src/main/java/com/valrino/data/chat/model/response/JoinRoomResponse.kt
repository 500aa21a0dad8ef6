/*
 * Carries a join-room socket reply: the room payload plus the header that decides success.
 */
package com.valrino.data.chat.model.response

import com.valrino.data.chat.model.data.JoinRoomDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class JoinRoomResponse(
    @Json(name = "data")
    val data: JoinRoomDTO,
    @Json(name = "header")
    val header: ResponseHeader
): SocketResponse {
    /**
     * True only for a Success header type; the numeric status is ignored.
     */
    override val isSuccess: Boolean
      get() = header.isSuccess
}
