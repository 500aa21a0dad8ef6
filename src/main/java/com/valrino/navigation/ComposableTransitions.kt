/*
 * Function object used as a navigation transition: kind 0 yields a 100 ms fade-in and every other
 * kind a 100 ms fade-out, ignoring the scope.
 */
package com.valrino.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

class ComposableTransitions(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {

    /**
     * Shared instances, so callers reuse one object per direction.
     */
    companion object {
        // Kind 0 for Enter
        val fadeIn = ComposableTransitions(0)

        // Kind 1 for Exit
        val fadeOut = ComposableTransitions(1)
    }

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        return when (kind) {
            0 -> androidx.compose.animation.fadeIn(animationSpec = tween(100))
            else -> androidx.compose.animation.fadeOut(animationSpec = tween(100))
        }
    }

}
