/*
 * Holds a ban flag and a numeric timeout that Moshi reads from JSON.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class BanDTO(
    @Json(name = "is_ban") val isBan: Boolean,
    @Json(name = "timeout") val timeout: Long
)
