/*
 * Serializable navigation argument holding an optional URL and an optional title resource id.
 */
package com.valrino.feature.web.model

import kotlinx.serialization.Serializable

@Serializable
data class WebDestination(val url: String? = null, val titleRes: Int? = null)
