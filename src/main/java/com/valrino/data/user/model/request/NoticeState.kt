/*
 * Moshi writes these values as the lowercase JSON strings yes and no.
 */
package com.valrino.data.user.model.request

import com.squareup.moshi.Json

enum class NoticeState {
    @Json(name = "yes")
    YES,

    @Json(name = "no")
    NO
}
