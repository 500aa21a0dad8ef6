package com.valrino.data.match.model.response.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a prediction response with a message and a status.
 */
@Suppress("unused")
@JsonClass(generateAdapter = false)
data class PredictionResponse(

    /** Message returned from the server. */
    @Json(name = "msg")
    val message: String,

    /** Status of the request. */
    @Json(name = "status")
    val status: String
)
