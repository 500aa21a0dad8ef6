/*
 * Composable destination body that picks what to render from an integer kind and casts its two
 * untyped constructor arguments to the types that kind expects. Kinds 0 and 2 pass a dispatcher
 * and a navigation state to a screen. Kind 1 shows no UI and only fires one of two navigation
 * actions from the session state. Any other kind wraps the second argument in a callback adapter.
 */
package com.valrino.navigation

import actions.NavigationState
import app.navigation.PlayerCallbackAdapter
import app.navigation.ViewModelActionDispatcher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import callbacks.NavigateAction
import com.valrino.feature.account.viewmodel.SessionViewModel
import kotlin.collections.DispatcherCallbackScreen
import kotlin.collections.NavigationStateScreen

class ComposableFadeContent(
    private val primary: Any,
    private val secondary: Any,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If the arguments do not match the kind, the cast throws ClassCastException during
        // composition.
        when (kind) {
            0 -> {
                DetailPreviewHost(
                    primary as ViewModelActionDispatcher,
                    secondary as NavigationState,
                    null
                )
            }

            1 -> {
                val vm: SessionViewModel = hiltViewModel()
                val isLogin by vm.session.collectAsState()
                val primaryAction = primary as NavigateAction
                val secondaryAction = secondary as NavigateAction
                // Opens the account screen when logged in, the login screen when logged out
                LaunchedEffect(isLogin) {
                    // The effect reruns each time isLogin changes, and a null value fires neither
                    // action.
                    if (isLogin == true) primaryAction.invoke()
                    else if (isLogin == false) secondaryAction.invoke()
                }
            }

            2 -> {
                NavigationStateScreen(
                    primary as ViewModelActionDispatcher,
                    secondary as NavigationState,
                    null
                )
            }

            else -> {
                // The roles are swapped here: secondary is the dispatcher wrapped into the
                // callback, while primary goes straight to the screen.
                val prim = secondary as ViewModelActionDispatcher
                // Keyed on the dispatcher, the adapter is rebuilt only when a different dispatcher
                // instance arrives.
                val onDispatch = remember(prim) { PlayerCallbackAdapter(prim, 2) }
                DispatcherCallbackScreen(primary as ViewModelActionDispatcher, onDispatch, null)
            }
        }
    }
}
