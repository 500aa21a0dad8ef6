/*
 * Suspending wrapper that calls b() once on the given requester.
 */
package com.valrino.feature.detail.ui.tv

import androidx.compose.ui.focus.r_2

suspend fun requestFocusSuspend(focusRequester: r_2) {
    focusRequester.b()
}
