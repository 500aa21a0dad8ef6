/*
 * Models the socket request that joins a chat room: the room id and auth token go under "data",
 * and uid, source, chat token, username and timestamp go under "header".
 */
package com.valrino.data.chat.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class JoinRoomRequest(
    @Json(name = "data") val data: Data,
    @Json(name = "header") val header: Header,
) : SocketRequest {
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "room_id") val roomId: String,
        @Json(name = "auth_token") val authToken: String
    )

    @JsonClass(generateAdapter = false)
    data class Header(
        @Json(name = "uid") val uid: String,
        @Json(name = "source") val source: String,
        @Json(name = "chat_token") val token: String,
        @Json(name = "username") val username: String,
        @Json(name = "time_stamp") val timestamp: Long,
    )

    override val method: String
        get() = "join_room"

    /**
     * Header is filled by position, so its order (uid, source, token, username, timestamp) differs
     * from this parameter list; reordering either one breaks the mapping.
     */
    constructor(
        uid: String,
        token: String,
        roomId: String,
        source: String,
        timestamp: Long,
        username: String,
        authToken: String,
    ) : this(
        data = Data(roomId, authToken),
        header = Header(uid, source, token, username, timestamp),
    )
}
