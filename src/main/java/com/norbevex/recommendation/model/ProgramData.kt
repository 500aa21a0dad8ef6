/*
 * Describes one recommended program; pId alone is mutable and defaults to 0.
 */
package com.norbevex.recommendation.model

data class ProgramData(
    val id: String,
    var pId: Long = 0,
    val title: String,
    val posterUrl: String,
    val isLive: Boolean,
    val description: String,
    val linkIntent: String
)
