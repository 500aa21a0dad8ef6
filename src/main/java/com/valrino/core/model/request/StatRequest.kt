/*
 * Carries a player statistics report that Moshi writes with snake_case JSON keys. Speed, tech,
 * watch time, focus and player type have defaults, while state, quality mode, resolution and
 * timing values must be passed.
 */
package com.valrino.core.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen makes no adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class StatRequest(
    @Json(name = "speed") val speed: Int = 1,
    @Json(name = "tech") val tech: String = "HLS",
    @Json(name = "watch_time") val watchTime: Int = 60,
    @Json(name = "current_state") val currentState: String,
    @Json(name = "is_auto_quality") val isAutoQuality: Boolean,
    @Json(name = "is_focus_tab") val isFocusTab: Boolean = true,
    @Json(name = "player_type") val playerType: String = "android",
    @Json(name = "player_resolution") val playerResolution: String ,
    @Json(name = "playing_buffer_time") val playingBufferTime: Long,
    @Json(name = "current_player_time") val currentPlayerTime: Long,
    @Json(name = "current_buffer_length") val currentBufferLength: Long
    )
