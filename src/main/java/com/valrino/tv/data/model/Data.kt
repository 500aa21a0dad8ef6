/*
 * Generic wrapper that holds a payload of any type under the "attributes" key.
 */
package com.valrino.tv.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Data<T>(
    @Json(name = "attributes") val attributes: T
)
