/*
 * Models the socket request that deletes one message, sending the message id, room id and a time
 * nested under "data".
 */
package com.valrino.data.chat.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DeleteMessageRequest(
    @Json(name = "data") val data: Data,
) : SocketRequest {
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "msgId") val messageId: String,
        @Json(name = "room_id") val roomId: String,
        @Json(name = "time") val timestamp: Long
    )

    override val method: String
        get() = "deleteMessage"

    /**
     * The argument order here (room, message, time) differs from Data's field order; named
     * arguments keep them matched.
     */
    constructor(
        roomId: String,
        messageId: String,
        timestamp: Long
    ) : this(
        Data(
            roomId = roomId,
            messageId = messageId,
            timestamp = timestamp,
        ),
    )
}
