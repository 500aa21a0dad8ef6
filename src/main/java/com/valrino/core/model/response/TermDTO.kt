/*
 * Parses a term with a head item and rule items; the JSON key body fills description.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class TermDTO(
    @Json(name = "head") val head : TermItemDTO,
    @Json(name = "body") val description : String,
    @Json(name = "rules") val rules : List<TermItemDTO>
)
