/*
 * Serializable title and tag list, so kotlinx.serialization can encode and decode it.
 */
package com.valrino.feature.category.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamDestination(
    val title: String,
    val tags: List<String>,
)
