/*
 * Decodes the strings "active" and "deactivate" into two status constants.
 */
package com.valrino.data.match.model.response

import com.squareup.moshi.Json

enum class PredictStatus {
    @Json(name = "active")
    ACTIVE,
    @Json(name = "deactivate")
    DEACTIVATE
}
