/*
 * Playback statistics payload whose defaults are speed 1, tech HLS, watchTime 60 and player type
 * android; the state, quality mode, resolution and the three timing values have no defaults.
 */
package com.valrino.feature.player.state

data class StatRequest(
    val speed: Int = 1,
    val tech: String ="HLS",
    val watchTime: Int = 60,
    val currentState: String,
    val isAutoQuality: Boolean,
    val playerType: String = "android",
    val playerResolution: String,
    val playingBufferTime: Long,
    val currentPlayerTime: Long,
    val currentBufferLength: Long
) {

    /**
     * Uses the label StatReq instead of the generated StatRequest, but keeps every field.
     */
    override fun toString(): String =
        "StatReq(speed=$speed, tech=$tech, watchTime=$watchTime, currentState=$currentState, " +
            "isAutoQuality=$isAutoQuality, playerType=$playerType, playerResolution=$playerResolution, " +
            "playingBufferTime=$playingBufferTime, currentPlayerTime=$currentPlayerTime, " +
            "currentBufferLength=$currentBufferLength)"
}
