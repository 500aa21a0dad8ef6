/*
 * Header result kinds, read from the lowercase wire strings "success" and "error".
 */
package com.valrino.data.chat.model.response

import com.squareup.moshi.Json

enum class Type {
    @Json(name = "success")
    Success,
    @Json(name = "error")
    Error
}
