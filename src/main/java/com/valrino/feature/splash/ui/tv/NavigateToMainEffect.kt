/*
 * Calls the latest navigate-to-main callback, but only while the splash state carries no update.
 */
package com.valrino.feature.splash.ui.tv

import androidx.compose.runtime.State
import com.valrino.feature.splash.model.SplashUiState

internal suspend fun NavigateToMainEffect(
    state: SplashUiState,
    latestOnNavigateToMain: State<() -> Unit>
) {
    if (state.update == null) {
        latestOnNavigateToMain.value.invoke()
    }
}
