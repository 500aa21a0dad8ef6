/*
 * Models the socket request that sends a chat message: time, room id and text go under "data", and
 * an optional reply goes under "payload".
 */
package com.valrino.data.chat.model.request

import com.valrino.data.chat.model.data.PayloadDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class MessageRequest(
    @Json(name = "data") val data: Data,
    @Json(name = "payload") val payload: PayloadDTO,
) : SocketRequest {
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "time") val timestamp: Long,
        @Json(name = "room_id") val roomId: String,
        @Json(name = "message") val message: String
    )

    override val method: String
        get() = "message"

    /**
     * Data takes (timestamp, roomId, message) by position, unlike this parameter order; a null
     * reply still creates a PayloadDTO.
     */
    constructor(
        roomId: String,
        message: String,
        timestamp: Long,
        reply: String?,
    ) : this(
        data = Data(timestamp, roomId, message),
        payload = PayloadDTO(reply = reply)
    )
}
