/*
 * Content kind, read by Moshi from the JSON strings "live" and "match".
 */
package com.valrino.tv.data.match.model

import com.squareup.moshi.Json

enum class Type {
    @Json(name = "live") Live,
    @Json(name = "match") Match
}
