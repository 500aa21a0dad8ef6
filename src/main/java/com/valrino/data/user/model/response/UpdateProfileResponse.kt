/*
 * Result of a profile update: the msg text becomes message, plus a Boolean status.
 */
package com.valrino.data.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UpdateProfileResponse(
    @Json(name = "msg")
    val message: String,
    @Json(name = "status")
    val status: Boolean,
)
