/*
 * Holds an alert's text, icon and color as three plain strings taken straight from the JSON.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ExtraAlert(
    @Json(name = "text") val text: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "color") val color: String
)
