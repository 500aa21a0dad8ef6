/*
 * Immutable group of four reconnection values: delay, attempt count, maximum delay and
 * randomization factor.
 */
package com.valrino.core.model.chat

data class ChatConnectionSetting(
    val reconnectionDelay: Long,
    val reconnectionAttempts: Int,
    val reconnectionDelayMax: Long,
    val randomizationFactor: Double
)
