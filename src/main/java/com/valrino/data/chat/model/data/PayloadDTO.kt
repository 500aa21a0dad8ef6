/*
 * Holds the nullable id read from a message payload's reply key.
 */
package com.valrino.data.chat.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class PayloadDTO(
    @Json(name = "reply") val replyId: String?
)
