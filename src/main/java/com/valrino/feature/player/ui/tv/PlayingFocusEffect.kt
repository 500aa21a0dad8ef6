package com.valrino.feature.player.ui.tv

import androidx.compose.runtime.State
import com.valrino.feature.player.state.PlaybackStateHolder

/**
 * Emits the initial page only while the control is focused and playback is running; otherwise does
 * nothing.
 */
private suspend fun PlayingFocusEffect(
    isPlaying: Boolean,
    state: PlaybackStateHolder,
    isFocused: State<Boolean>,
) {
    if (isFocused.value && isPlaying) {
        state.emitInitialPage()
    }
}
