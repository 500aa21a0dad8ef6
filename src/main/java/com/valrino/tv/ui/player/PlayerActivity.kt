/*
 * Runs playback in its own activity: the player's view, held through PlayerViewModel, is moved
 * into this layout's container, and a ComposeView draws controls and a refresh overlay from the
 * view model's uiState. Playback is paused when the activity leaves the screen and resumed only if
 * that pause came from the lifecycle, tracked in pausedByLifecycle; which hook pair does this
 * depends on the API level. Back sets result 1000 and finishes, and onDestroy calls commitEvent on
 * the player. launch builds the intent from a PlayerDestination and starts it through a
 * caller-supplied result launcher.
 */
package com.valrino.tv.ui.player

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import com.norbevex.common.compose.extension.handleDpadKeys
import com.valrino.feature.player.model.PlayerArguments
import com.valrino.feature.player.model.PlayerDestination
import com.valrino.feature.player.state.PlayerUiState
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.navigation.NavigationRefreshScreen
import com.valrino.tv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loadstate.collectAsResult
import playback.CONTROLS_VISIBLE_SECONDS
import playback.rememberPlaybackStateHolder

@AndroidEntryPoint
class PlayerActivity : ComponentActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelComponent.factory(this, super.defaultViewModelProviderFactory)

    /**
     * Created lazily with the factory above, so a configuration change keeps the same view model
     * and therefore the same player.
     */
    val playerViewModel: PlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tv_player_activity)

        // Throws rather than returning null if the layout lacks this id.
        val containerView = requireViewById<ViewGroup>(R.id.player_playerruntime_container)

        val playerView = playerViewModel.iVidPlayer.viewHolder.view
        // A View can have only one parent and addView throws if it is still attached, so the view
        // is first detached from any earlier parent.
        playerView.parent?.let {
            (it as? ViewGroup)?.removeView(playerView)
        }
        // Index 0 puts the video first, so later children of the container draw over it.
        containerView.addView(playerView, 0)

        // BACK closes the player
        onBackPressedDispatcher.addCallback(this) {
            // The caller's ActivityResult receives resultCode 1000 for this exit.
            setResult(1000)
            finish()
        }

        requireViewById<ComposeView>(R.id.composeview)
            .apply {
                setContent {
                    ScreenContent(playerViewModel.uiState.collectAsState().value)
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and also on destruction for a configuration change, since
        // isFinishing is not checked.
        playerViewModel.iVidPlayer.commitEvent()
    }

    // Up to API 23 playback is paused in onPause and resumed in onResume,
    // later versions use onStop and onStart instead
    override fun onPause() {
        super.onPause()
        val viewModel = playerViewModel
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val player = viewModel.iVidPlayer
            // Only a pause made here sets the flag, so a video the user had paused stays paused
            // when the activity returns.
            if (player.isPlaying()) {
                player.setPlaying(false)
                viewModel.pausedByLifecycle = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = playerViewModel
        // isInForeground is true from onResume until onStop, not until onPause.
        viewModel.isInForeground = true
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && viewModel.pausedByLifecycle) {
            viewModel.iVidPlayer.setPlaying(true)
            viewModel.pausedByLifecycle = false
        }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = playerViewModel
        // Mirrors onResume for newer APIs: resumes only when onStop was the one that paused.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && viewModel.pausedByLifecycle) {
            viewModel.iVidPlayer.setPlaying(true)
            viewModel.pausedByLifecycle = false
        }
    }

    override fun onStop() {
        super.onStop()
        val viewModel = playerViewModel
        viewModel.isInForeground = false
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val player = viewModel.iVidPlayer
            if (player.isPlaying()) {
                player.setPlaying(false)
                viewModel.pausedByLifecycle = true
            }
        }
    }

    @Composable
    fun ScreenContent(state: PlayerUiState) {
        val coroutineScope = rememberCoroutineScope()

        // Set by PlayerControls through onListOpen; while true, D-pad keys are not turned into
        // controller toggles.
        var blockEvent by remember { mutableStateOf(false) }
        val controllerState = rememberPlaybackStateHolder(coroutineScope)
        val controlsVisible = controllerState.isControllerVisible
        // Launched in the composition's scope, so it is cancelled when ScreenContent leaves
        // composition; each handled key starts a new coroutine.
        val toggleController: () -> Unit = {
            coroutineScope.launch { ControllerStateCollector(controllerState).collect() }
        }
        Box(
            Modifier
                .fillMaxSize()
                .run {
                    // Dims the video with black at 60% opacity while the controls show.
                    if (controllerState.isControllerVisible) {
                        background(
                            Color.Black.copy(alpha = .6f),
                            RectangleShape,
                        )
                    } else {
                        this
                    }
                }.run {
                    then(
                        if (!controlsVisible && !blockEvent) {
                            // All five D-pad callbacks share one action and the handler is only
                            // attached while the controls are hidden, so collect always takes its
                            // else branch and emits initialPage; while shown, or with blockEvent
                            // set, keys pass through untouched.
                            handleDpadKeys(
                                toggleController,
                                toggleController,
                                toggleController,
                                toggleController,
                                toggleController,
                            )
                        } else {
                            Modifier
                        },
                    )
                },
        ) {
            // Declared first in the Box, so RefreshContent draws above the controls.
            PlayerControls(state, playerViewModel, controllerState, onListOpen = { blocked: Boolean -> blockEvent = blocked })
            // Passes the flow itself, not the collected value, so collectAsResult does its own
            // collection.
            RefreshContent(playerViewModel.uiState)
        }
    }

    @Composable
    fun RefreshContent(source: StateFlow<PlayerUiState>) {
        // Overlay with black at 40% opacity; its refresh action calls playerViewModel.onRefresh.
        NavigationRefreshScreen(
            result = collectAsResult(source),
            onRefresh = playerViewModel::onRefresh,
            modifier =
                Modifier.background(
                    Color.Black.copy(alpha = .4f),
                    RectangleShape,
                ),
        )
    }

    companion object {
        /** Seconds the controls stay shown. */
        const val DEFAULT_VALUE = CONTROLS_VISIBLE_SECONDS

        /** Flags of the intent that opens the player: one player at a time. */
        const val playerFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        /**
         * Starts through a result launcher so the 1000 result set on back reaches the caller.
         * SINGLE_TOP reuses a PlayerActivity already on top of the task instead of stacking
         * another, in which case onNewIntent rather than onCreate receives these extras.
         */
        fun launch(
            context: Context,
            destination: PlayerDestination,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        ) {
            // The extras are keyed by PlayerArguments constants, so the reading side must use the
            // same keys.
            launcher.launch(
                Intent(context, PlayerActivity::class.java)
                    .addFlags(playerFlags)
                    .putExtra(PlayerArguments.UUID, destination.uuid)
                    .putExtra(PlayerArguments.IS_LIVE, destination.isLive)
                    .putExtra(PlayerArguments.IS_ADS_WATCHED, destination.isAdsWatched)
                    .putExtra(PlayerArguments.LAST_POSITION_WATCHED, destination.lastPositionWatched),
            )
        }
    }
}
