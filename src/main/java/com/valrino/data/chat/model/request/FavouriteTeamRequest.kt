/*
 * Models the socket request that selects a team in a room, sending the room id and an integer team
 * under "data".
 */
package com.valrino.data.chat.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class FavouriteTeamRequest(
    @Json(name = "data") val data: Data,
) : SocketRequest {
    @JsonClass(generateAdapter = false)
    data class Data(
        @Json(name = "room_id") val roomId: String,
        @Json(name = "team") val team: Int
    )

    override val method: String
        get() = "team_select"

    /**
     * Arguments pass to Data by position, so they must stay in its order: roomId, then team.
     */
    constructor(roomId: String, team: Int) : this(Data(roomId, team))
}
