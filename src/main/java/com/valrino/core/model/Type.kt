/*
 * Enumerates live, match and archive kinds, which Moshi maps from lowercase JSON names.
 */
package com.valrino.core.model

import com.squareup.moshi.Json

enum class Type {
    @Json(name = "live")
    Live,
    @Json(name = "match")
    Match,
    @Json(name = "archive")
    Archive
}
