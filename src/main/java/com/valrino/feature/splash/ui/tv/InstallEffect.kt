/*
 * Invokes whichever install callback the State holds at the moment this runs.
 */
package com.valrino.feature.splash.ui.tv

import androidx.compose.runtime.State

internal suspend fun InstallEffect(
    latestOnInstall: State<() -> Unit>
) {
    latestOnInstall.value.invoke()
}
