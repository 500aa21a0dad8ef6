/*
 * Two player routes share InAppPlayer, which takes PlayerViewModel from Hilt, collects its UI
 * state and draws PlayerControls with a refresh screen on top. PlayerRoute forwards load errors to
 * its caller; PlayerOverlayRoute passes none. D-pad keys are caught only while the controls are
 * hidden, and the background dims while they are shown.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.norbevex.common.compose.extension.handleDpadKeys
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.navigation.NavigationRefreshScreen
import com.valrino.tv.ui.player.ControllerStateCollector
import com.valrino.tv.ui.player.PlayerControls
import kotlinx.coroutines.launch
import loadstate.collectAsResult
import playback.rememberPlaybackStateHolder

/** The in-app player of a PlayerDestination; a failed load goes to [onPlaybackError]. */
@Composable
fun PlayerRoute(onPlaybackError: () -> Unit, navigateUp: () -> Unit, onOpenDetail: (String) -> Unit) {
    InAppPlayer(onPlaybackError = onPlaybackError, onInfo = onOpenDetail)
}

/** The in-app player of a PlayerDestination with its match's info at hand; a failed load offers Refresh. */
@Composable
fun PlayerOverlayRoute(navigateUpOnBack: () -> Unit, navigateUpOnClose: () -> Unit, onOpenMatch: (String) -> Unit) {
    // Passing null for onPlaybackError means load errors are not forwarded from this route.
    InAppPlayer(onPlaybackError = null, onInfo = onOpenMatch)
}

/** The player's controls over the player view, shown on a D-pad key and hidden after a while. */
@Composable
private fun InAppPlayer(onPlaybackError: (() -> Unit)?, onInfo: (String) -> Unit) {
    val vm: PlayerViewModel = hiltViewModel()
    val state by vm.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val controllerState = rememberPlaybackStateHolder(scope)
    // Each call launches a new coroutine in the composition's scope that collects a
    // ControllerStateCollector over controllerState.
    val toggle = { scope.launch { ControllerStateCollector(controllerState).collect() }; Unit }
    // The effect is keyed on the error, so each new error calls onPlaybackError once. It exists
    // only while an error is set.
    if (onPlaybackError != null && state.error != null) LaunchedEffect(state.error) { onPlaybackError() }
    Box(
        Modifier.fillMaxSize()
            .background(if (controllerState.isControllerVisible) Color.Black.copy(alpha = .6f) else Color.Transparent)
            .then(if (controllerState.isControllerVisible) Modifier else handleDpadKeys(toggle, toggle, toggle, toggle, toggle)),
    ) {
        // The lambda reads state.videoId when Info is used, not when it is composed.
        PlayerControls(state, vm, controllerState, onListOpen = {}, onInfo = { onInfo(state.videoId) })
        NavigationRefreshScreen(collectAsResult(vm.uiState), vm::onRefresh)
    }
}
