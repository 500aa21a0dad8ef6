/*
 * Serializable destination that carries only a list of tags.
 */
package com.valrino.feature.category.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchDestination(
    val tags: List<String>,
)
