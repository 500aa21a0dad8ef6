/*
 * Two-state switch that Moshi reads and writes as the JSON strings "on" and "off".
 */
package com.valrino.core.model.chat

import com.squareup.moshi.Json

enum class Status {
    @Json(name = "on")
    ON,

    @Json(name = "off")
    OFF
}
