/*
 * Decodes a user's info from JSON; id and the three pic_ fields are nullable, while mobile and
 * username are declared non-null.
 */
package com.valrino.data.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UserInfoResponse(
    @Json(name = "id") val userId: String?,
    @Json(name = "pic_b") val picB: String?,
    @Json(name = "pic_m") val picM: String?,
    @Json(name = "pic_s") val picS: String?,
    @Json(name = "mobile") val mobile: String,
    @Json(name = "username") val username: String,
)
