/*
 * Decodes a socket reply header made of a result type and a numeric status.
 */
package com.valrino.data.chat.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseHeader(
    @Json(name = "type")
    val type: Type,
    @Json(name = "status")
    val status: Int
) {
    /**
     * Set once at construction from type alone; Error gives false.
     */
    val isSuccess = type == Type.Success
}
