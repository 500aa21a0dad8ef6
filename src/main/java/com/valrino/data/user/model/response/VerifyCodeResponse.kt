/*
 * Holds a code-verification reply decoded from JSON: a jwt plus the user's identity and contact
 * fields.
 */
package com.valrino.data.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
@JsonClass(generateAdapter = false)
data class VerifyCodeResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "jwt") val jwt: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "mobile_number") val mobileNumber: String?,
)
