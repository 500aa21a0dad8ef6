/*
 * Moshi model for a code response: the code, a QR URL and a text, each typed as a non-null string.
 */
package com.valrino.tv.data.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class GetCodeResponse(
    @Json(name = "code") val code: String,
    @Json(name = "qrURL") val qrURL: String,
    @Json(name = "text") val text: String
)
