/*
 * Pairs a room id with a Status value read from the status key.
 */
package com.valrino.data.chat.model.data

import com.valrino.core.model.chat.Status
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class EmoteOnlyDTO(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "status") val status: Status
)
