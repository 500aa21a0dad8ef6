/*
 * Calls the callback held in latestOnEnd only when isLiveEnd is true, reading the holder at that
 * moment.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.State

suspend fun LiveEndCallbackEffect(
    isLiveEnd: Boolean,
    latestOnEnd: State<() -> Unit>
) {
    if (isLiveEnd) {
        latestOnEnd.value.invoke()
    }
}
