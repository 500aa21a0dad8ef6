/*
 * Pairs a numeric playback speed value with a separate alias name.
 */
package com.valrino.core.model

data class PlaybackSpeed(
    val value: Float,
    val aliasName: String,
)
