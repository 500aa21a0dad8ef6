/*
 * Describes an emote group with its id, name, type and EmoteDTO list, plus a viewType read from
 * the JSON key typeView.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class EmoteItemDTO(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
    @Json(name = "list") val list: List<EmoteDTO>,
    @Json(name = "typeView") val viewType: ViewType,
)
