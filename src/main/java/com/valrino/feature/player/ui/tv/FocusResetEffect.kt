/*
 * Chooses which page the playback state emits, based on the current focus and press states.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.runtime.State
import com.valrino.feature.player.state.PlaybackStateHolder

private suspend fun FocusResetEffect(
    state: PlaybackStateHolder,
    isFocused: State<Boolean>,
    isPressed: State<Boolean>,
) {
    // The initial page is emitted only when neither is true; focus or press alone emits page
    // Int.MAX_VALUE.
    if (!isFocused.value && !isPressed.value) {
        state.emitInitialPage()
    } else {
        state.emitPage(Int.MAX_VALUE)
    }
}
