/*
 * Holds a chat status reply: a boolean status and message text, plus an optional type string.
 */
package com.valrino.data.chat.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ChatStatusResponse(
    @Json(name = "type")
    val type: String?,
    @Json(name = "msg")
    val message: String,
    @Json(name = "status")
    val status: Boolean
)
