/*
 * Parsed response that holds text, code and qrURL, all declared as non-null Strings.
 */
package com.valrino.data.user.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class GetCodeResponse(
    @Json(name = "text")
    val text: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "qrURL")
    val qrURL: String,
)
