/*
 * Requests focus when the state holder reports loading and the caller passes isReady as true.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

import com.valrino.feature.player.state.PlaybackStateHolder

@Composable
private fun ReadyFocusEffect(
    state: PlaybackStateHolder,
    isReady: Boolean,
    focusRequester: FocusRequester,
) {
    // The check reruns only when the state holder instance or isReady changes. A later change of
    // isLoading alone does not trigger it again.
    LaunchedEffect(state, isReady) {
        if (state.isLoading && isReady) {
            focusRequester.requestFocus()
        }
    }
}
