/*
 * Request body that carries only the new name, under the JSON key username.
 */
package com.valrino.data.user.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UpdateUserNameRequest(
    @Json(name = "username")
    val userName: String,
)
