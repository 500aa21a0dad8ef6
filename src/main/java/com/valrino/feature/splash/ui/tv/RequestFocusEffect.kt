/*
 * Requests focus for the requester's target only while no download is in progress.
 */
package com.valrino.feature.splash.ui.tv

import androidx.compose.ui.focus.FocusRequester

internal suspend fun RequestFocusEffect(
    downloading: Boolean,
    focusRequester: FocusRequester
) {
    if (!downloading) {
        focusRequester.requestFocus()
    }
}
