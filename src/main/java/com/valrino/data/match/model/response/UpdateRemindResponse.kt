/*
 * Reply to a remind update; the JSON key msg fills message.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UpdateRemindResponse(
    @Json(name = "msg") val message: String,
)
