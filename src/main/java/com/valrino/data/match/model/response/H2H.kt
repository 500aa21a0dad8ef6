/*
 * Holds the list of head-to-head events read from the events key of the response.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class H2H(
    @Json(name = "events") val events: List<H2HEvent>
)
