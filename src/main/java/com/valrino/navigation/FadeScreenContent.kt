/*
 * Composable destination body that chooses a screen by kind. Kind 0 passes the content, cast to
 * NavigateAction, to NavigationOverlays, and any other kind passes it to AppTheme. Both calls get
 * null for their other arguments.
 */
package com.valrino.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import callbacks.NavigateAction

class FadeScreenContent(
    private val content: Any,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        if (kind == 0) {
            NavigationOverlays(
                null,
                null,
                content as NavigateAction
            )
        } else {
            AppTheme(
                null,
                content as NavigateAction
            )
        }
    }
}
