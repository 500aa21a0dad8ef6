/*
 * Draws the player's overlay from PlayerUiState and PlaybackStateHolder. A login or live-ended
 * message is drawn first, and nothing else shows while loading or in error. With the controls
 * hidden, an invisible full-screen focusable takes focus. With them shown, a bottom column holds
 * the title row and either the button row or one OptionList. setList keeps the local openList in
 * step with onListOpen and the holder: opening a list calls showControls(Int.MAX_VALUE), closing
 * one calls emitInitialPage. The seek buttons load the ExoPlayer's position into a shared progress
 * value before running the seek actions.
 */
package com.valrino.tv.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.valrino.feature.player.state.PlaybackStateHolder
import com.valrino.feature.player.state.PlayerUiState
import com.valrino.feature.player.ui.tv.SeekBackwardAction
import com.valrino.feature.player.ui.tv.SeekForwardAction
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.tv.R
import kotlinx.coroutines.launch
import player.ExoPlayerController

/**
 * Which option list takes the button row's place; null means none is open.
 */
private enum class PlayerList { LANGUAGE, QUALITY, SPEED }

/**
 * The controls over the player while [controllerState] shows them: title and live badge, -15 s, play/pause, +15 s,
 * and the language, quality and speed lists ([onListOpen] tells whether a list is open; the controls stay until
 * it closes). While they are hidden a focus holder takes the D-pad keys, which the screen's key handler sees.
 */
@Composable
fun PlayerControls(
    state: PlayerUiState,
    viewModel: PlayerViewModel,
    controllerState: PlaybackStateHolder,
    onListOpen: (Boolean) -> Unit,
    onInfo: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Checked before the loading and error return, so this message can show in those states too.
    // It can also share the screen with the controls.
    if (state.loginRequired || state.liveEnded) {
        val message = if (state.loginRequired) R.string.login_required_message else R.string.player_live_ended
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(context.getString(message), color = Color.White, style = MaterialTheme.typography.titleLarge)
        }
    }
    if (state.loading || state.error != null) return
    // Hidden controls still keep focus inside this overlay. The box is focusable and asks for
    // focus when this branch enters composition, since the buttons that held focus have left.
    if (!controllerState.isControllerVisible) {
        val holder = remember { FocusRequester() }
        Box(Modifier.fillMaxSize().focusRequester(holder).focusable())
        LaunchedEffect(holder) { holder.requestFocus() }
        return
    }
    // Coroutines launched from this scope are cancelled when this part leaves composition.
    val scope = rememberCoroutineScope()
    var openList by remember { mutableStateOf<PlayerList?>(null) }
    // Order matters. Local state is set first so the next composition draws the list, then the
    // caller learns whether a list is open, then the holder is updated in a coroutine.
    val setList = { list: PlayerList? ->
        openList = list
        onListOpen(list != null)
        scope.launch { if (list != null) controllerState.showControls(Int.MAX_VALUE) else controllerState.emitInitialPage() }
    }
    // The view model's player is cast to ExoPlayerController so this code can read position and
    // duration and seek directly.
    val exoPlayer = (viewModel.iVidPlayer as ExoPlayerController).exoPlayer
    // Shared by both seek actions and set from the current position right before each, so a seek
    // starts from where playback is.
    val progress = remember { mutableFloatStateOf(0f) }
    // The Float position is truncated to Long milliseconds for ExoPlayer.
    val seekTo = { position: Float -> exoPlayer.seekTo(position.toLong()) }
    val playFocus = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(32.dp)
                .onPreviewKeyEvent {
                    if (openList == null) scope.launch { controllerState.emitInitialPage() }
                    false
                },
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(state.title, color = Color.White, style = MaterialTheme.typography.headlineSmall)
                if (state.isLive) {
                    Text(
                        context.getString(R.string.player_live),
                        color = Color.White,
                        modifier = Modifier.background(Color.Red).padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }
            // An open list takes the button row's place. Each selection calls the view model, then
            // closes the list through setList.
            when (openList) {
                PlayerList.LANGUAGE -> OptionList(state.languages, state.language, { it.title }) {
                    viewModel.onLanguageChanged(it)
                    setList(null)
                }
                // null is prepended as the automatic entry. With no selectedTrack that entry gets
                // the check mark, since null == null, and choosing it passes null to
                // onTrackSelected.
                PlayerList.QUALITY -> OptionList(listOf(null) + state.tracks, state.selectedTrack, {
                    it?.name ?: context.getString(R.string.player_quality_auto)
                }) {
                    viewModel.onTrackSelected(it)
                    setList(null)
                }
                PlayerList.SPEED -> OptionList(state.speeds, state.selectedSpeed, { it.aliasName }) {
                    viewModel.onSpeedSelected(it)
                    setList(null)
                }
                null -> Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = {
                        progress.floatValue = exoPlayer.currentPosition.toFloat()
                        SeekBackwardAction(scope, seekTo, controllerState, progress).invoke()
                    }) { Text(context.getString(R.string.player_seek_back)) }
                    Button(onClick = { viewModel.onPlayerAction(state) }, modifier = Modifier.focusRequester(playFocus)) {
                        Text(context.getString(if (state.playing) R.string.player_pause else R.string.player_play))
                    }
                    // A duration of 0 or below, as ExoPlayer's unset value is, makes
                    // Long.MAX_VALUE the limit handed to SeekForwardAction.
                    Button(onClick = {
                        progress.floatValue = exoPlayer.currentPosition.toFloat()
                        val max = exoPlayer.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
                        SeekForwardAction(scope, max, seekTo, controllerState, progress).invoke()
                    }) { Text(context.getString(R.string.player_seek_forward)) }
                    // A list button shows only when its source has items, so an open list always
                    // has a first button to focus.
                    if (state.languages.isNotEmpty()) {
                        Button(onClick = { setList(PlayerList.LANGUAGE) }) { Text(context.getString(R.string.player_language)) }
                    }
                    if (state.tracks.isNotEmpty()) {
                        Button(onClick = { setList(PlayerList.QUALITY) }) { Text(context.getString(R.string.player_quality)) }
                    }
                    if (state.speeds.isNotEmpty()) {
                        Button(onClick = { setList(PlayerList.SPEED) }) { Text(context.getString(R.string.player_speed)) }
                    }
                    if (onInfo != null) {
                        Button(onClick = onInfo) { Text(context.getString(R.string.player_info)) }
                    }
                    // Runs each time the button row enters composition, for example when the
                    // controls appear or a list closes, and puts focus back on play/pause.
                    LaunchedEffect(playFocus) { playFocus.requestFocus() }
                }
            }
        }
    }
}

/** One list of the controls: its items as buttons, the selected one marked; focus starts on the first. */
@Composable
private fun <T> OptionList(items: List<T>, selected: T?, label: (T) -> String, onSelect: (T) -> Unit) {
    // Only the first button carries this requester. Lists open only from non-empty sources, so the
    // requester is always attached.
    val first = remember { FocusRequester() }
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // The check mark comes from equality. With selected 1.5 and items 1.0, 1.5 and 2.0, only
        // the second button reads "✓ " followed by its label.
        items.forEachIndexed { index, item ->
            Button(
                onClick = { onSelect(item) },
                modifier = if (index == 0) Modifier.focusRequester(first) else Modifier,
            ) { Text((if (item == selected) "✓ " else "") + label(item)) }
        }
    }
    // Runs once when the list enters composition, moving focus from the button row into the list.
    LaunchedEffect(first) { first.requestFocus() }
}
