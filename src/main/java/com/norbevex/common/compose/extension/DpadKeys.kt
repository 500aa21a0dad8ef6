package com.norbevex.common.compose.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

/** Runs the action of a pressed D-pad key (up, down, left, right, center) and consumes that key. */
fun handleDpadKeys(
    onUp: () -> Unit,
    onDown: () -> Unit,
    onLeft: () -> Unit,
    onRight: () -> Unit,
    onCenter: () -> Unit,
): Modifier = Modifier.onKeyEvent { event ->
    val action = when (event.key) {
        Key.DirectionUp -> onUp
        Key.DirectionDown -> onDown
        Key.DirectionLeft -> onLeft
        Key.DirectionRight -> onRight
        // Enter acts like the center key.
        Key.DirectionCenter, Key.Enter -> onCenter
        else -> return@onKeyEvent false
    }
    // Only KeyDown runs the action, but KeyUp of a handled key is still consumed, so nothing else
    // sees the release.
    if (event.type == KeyEventType.KeyDown) action()
    true
}
