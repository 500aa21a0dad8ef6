/*
 * Maps the JSON strings Text and Image onto two view kinds.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json

enum class ViewType {
    @Json(name = "Text") TEXT,
    @Json(name = "Image")IMAGE
}
