/*
 * Hides the controls by setting the shared visibility flag to false ten seconds after this effect
 * enters composition.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Denetimleri 10 saniye sonra otomatik gizleyen efekt
 */
@Composable
fun AutoHideEffect(isVisible: MutableState<Boolean>) {
    // Keyed on Unit, so the timer runs once per entry into composition; if it leaves composition
    // first, the coroutine is cancelled and the flag stays unchanged.
    LaunchedEffect(key1 = Unit) {
        delay(10.seconds)
        isVisible.value = false
    }
}
