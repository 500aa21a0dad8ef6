/*
 * Requests focus once when composed. The effect is keyed on the requester itself, so it reruns
 * only when a different FocusRequester instance is passed.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
private fun InitialFocusEffect(focusRequester: FocusRequester) {
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}
