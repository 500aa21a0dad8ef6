/*
 * Describes message deletions in a room; all fields are nullable, so any key may be absent.
 */
package com.valrino.data.chat.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DeleteMessageDTO(
    @Json(name = "message_id") val messageId: String?,
    @Json(name = "room_id") val roomId: String?,
    @Json(name = "messages") val messages: List<String>?
)
