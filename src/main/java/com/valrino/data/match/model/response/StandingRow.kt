/*
 * Wraps the list of StandingInfo entries found under the JSON key rows.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class StandingRow(
    @Json(name = "rows")
    val rows: List<StandingInfo>
)
