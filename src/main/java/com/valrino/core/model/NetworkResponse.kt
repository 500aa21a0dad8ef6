/*
 * Wraps the JSON "data" envelope and exposes its typed attributes as a property.
 */
package com.valrino.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valrino.domain.shared.model.Data

@JsonClass(generateAdapter = false)
data class NetworkResponse<T>(@Json(name = "data") val data: Data<T>) {
    /**
     * Copied from data when the object is built.
     */
    val attributes: T = data.attributes
}
