/*
 * Models a chat status reply holding a type, a boolean status and a message read from the JSON key
 * msg.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ChatStatusDTO(
    @Json(name = "type") val type: String,
    @Json(name = "msg") val message: String,
    @Json(name = "status") val status: Boolean,
)
