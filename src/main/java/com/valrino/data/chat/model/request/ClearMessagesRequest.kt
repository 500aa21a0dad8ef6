/*
 * Models the socket request that clears a room's message history, sending the room id and a time
 * under a "data" object.
 */
package com.valrino.data.chat.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ClearMessagesRequest(
    @Json(name = "data") val data: Data,
) : SocketRequest {
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "room_id") val roomId: String,
        @Json(name = "time") val timestamp: Long,
    )

    override val method: String
        get() = "clearMessageHistory"

    /**
     * Lets callers pass flat arguments, which are wrapped into Data.
     */
    constructor(
        roomId: String,
        timestamp: Long
    ) : this(
        data = Data(
            roomId = roomId,
            timestamp = timestamp,
        ),
    )
}
