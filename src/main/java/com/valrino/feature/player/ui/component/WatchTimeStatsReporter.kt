/*
 * Reports watch time to the tracker once a minute for as long as the coroutine runs. It does so
 * only if a stat link exists and the screen was resumed when the function was called.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.media3.common.TrackSelectionParameters
import com.valrino.core.model.request.StatRequest
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay

suspend fun WatchTimeStatsReporter(
    statLink: String,
    isPlaying: Boolean,
    currentResolutionParam: TrackSelectionParameters?,
    playerResolution: String,
    playingBufferTime: Long,
    currentBufferLength: Long,
    isScreenResumed: State<Boolean>,
    watchTime: MutableLongState,
    latestOnUpdateTracker: State<(String, StatRequest) -> Unit>
) {
    // Both conditions are checked only once, at the start. If either fails, the function returns
    // immediately and nothing is ever reported.
    if (!statLink.isEmpty() && isScreenResumed.value) {
        var interval = 1.minutes;
        delay(interval)
        while (true) {
            // watchTime grows by the interval in whole seconds, so starting from 0 it reads 60,
            // 120 and 180 on successive reports.
            watchTime.longValue = watchTime.longValue + interval.inWholeSeconds
            // Apart from the time, every field uses the arguments given at the start.
            // isAutoQuality is true only when non-null parameters have no overrides.
            latestOnUpdateTracker.value.invoke(statLink, StatRequest(
                currentState = if (isPlaying) "play" else "pause",
                isAutoQuality = (currentResolutionParam?.overrides?.isEmpty() ?: false),
                playerResolution = playerResolution,
                playingBufferTime = playingBufferTime,
                currentPlayerTime = watchTime.longValue,
                currentBufferLength = currentBufferLength))
            interval = 1.minutes;
            delay(interval)
        }
    }
}
