/*
 * Carries four reconnection settings read from JSON keys named exactly like the properties.
 */
package com.valrino.core.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi codegen creates no adapter here, so parsing relies on a
 * reflective or hand-written adapter.
 */
@JsonClass(generateAdapter = false)
data class ChatConnectionDTO(
    @Json(name = "reconnectionDelay") val reconnectionDelay: Long,
    @Json(name = "reconnectionAttempts") val reconnectionAttempts: Int,
    @Json(name = "reconnectionDelayMax") val reconnectionDelayMax: Long,
    @Json(name = "randomizationFactor") val randomizationFactor: Double,
)
