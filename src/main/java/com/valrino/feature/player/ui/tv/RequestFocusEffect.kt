package com.valrino.feature.player.ui.tv

import androidx.compose.ui.focus.FocusRequester

/**
 * Suspends while focus moves to the node bound to this requester.
 */
private suspend fun RequestFocusEffect(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
