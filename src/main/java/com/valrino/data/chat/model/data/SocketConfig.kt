package com.valrino.data.chat.model.data

/**
 * No defaults or range checks, so callers must supply every reconnection value.
 */
data class SocketConfig(
    val url: String,
    val reconnectionDelay: Long,
    val reconnectionAttempts: Int, // Number of reconnection attempts
    val reconnectionDelayMax: Long,
    val randomizationFactor: Double // Randomization factor for reconnection attempts
)
