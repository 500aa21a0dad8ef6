/*
 * Packs two different overlay bodies into one lambda object, and the mode chosen at construction
 * picks which one runs. Mode 0 draws NavigationOverlays.PlayerOverlay from stored playback data.
 * Mode 1 reads the AparatPlayerUiState passed as the lambda input and picks an error, login or
 * ready body from its load state. Each secondary constructor fills only the fields of its own mode
 * and leaves the rest null. The non-null assertions in invoke therefore hold only because mode
 * matches the constructor that set it.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.norbevex.player.core.model.TrackItem
import com.valrino.feature.player.state.AparatPlayerUiState
import com.valrino.feature.player.state.ErrorState
import com.valrino.feature.player.state.LoginState
import com.valrino.feature.player.state.PlaybackStateHolder
import com.valrino.feature.player.state.ReadyState
import com.valrino.feature.player.viewmodel.PlayerViewModel
import com.valrino.navigation.NavigationOverlays
import kotlinx.collections.immutable.ImmutableList

/**
 * The primary constructor is private, so mode is only ever set together with the fields of its own
 * mode.
 */
class PlayerOverlayContent private constructor(
    // 0: overlay shown inside AnimatedVisibility, 1: content for the current ui state
    val mode: Int,
    val playbackState: PlaybackStateHolder?,
    val isPlaying: Boolean,
    val focusRequester: FocusRequester?,
    val trackSelection: ImmutableList<TrackItem>?,
    val track: TrackItem?,
    val isFullscreen: Boolean,
    val onSeek: ((Long) -> Unit)?,
    val onDismiss: () -> Unit,
    val playerState: PlayerViewModel?,
    val onRetry: (() -> Unit)?,
    val onPlay: (() -> Unit)?,
    val onPause: (() -> Unit)?,
    val selectionState: MutableState<Any?>?,
) : Function3<Any?, Composer?, Int, Unit> {

    /**
     * Mode 0 constructor: the view model, the retry, play and pause callbacks and the selection
     * state all stay null.
     */
    constructor(
        playbackState: PlaybackStateHolder,
        isPlaying: Boolean,
        focusRequester: FocusRequester,
        trackSelection: ImmutableList<TrackItem>,
        track: TrackItem,
        isFullscreen: Boolean,
        onSeek: (Long) -> Unit,
        onDismiss: () -> Unit,
    ) : this(
        0, playbackState, isPlaying, focusRequester, trackSelection, track, isFullscreen, onSeek, onDismiss,
        null, null, null, null, null
    )

    /**
     * Mode 1 constructor: the playback holder, focus requester, track fields and seek callback
     * stay null, because the input given to invoke supplies the state instead.
     */
    constructor(
        playerState: PlayerViewModel,
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        isPlaying: Boolean,
        isFullscreen: Boolean,
        onPlay: () -> Unit,
        onPause: () -> Unit,
        selectionState: MutableState<Any?>,
    ) : this(
        1, null, isPlaying, null, null, null, isFullscreen, null, onDismiss,
        playerState, onRetry, onPlay, onPause, selectionState
    )

    override fun invoke(input: Any?, composer: Composer?, changed: Int) {
        // Mode 0 ignores the input argument. It reads the loading flag from the playback holder on
        // every invoke, so that flag tracks the holder's current value.
        if (mode == 0) {
            NavigationOverlays.PlayerOverlay(
                isPlaying,
                focusRequester,
                trackSelection,
                track,
                isFullscreen,
                onSeek,
                playbackState!!.isLoading(),
                onDismiss,
                composer,
                0
            )
        } else {
            // Mode 1 requires the input to be an AparatPlayerUiState; any other value throws
            // ClassCastException here.
            val state = input as AparatPlayerUiState
            val viewModel = playerState!!
            val loadState = state.loadState
            // The error state is checked first, and its retry action is the view model's
            // onRefresh.
            if (loadState is ErrorState) {
                androidx.work.impl.t.c(
                    loadState.error,
                    viewModel::onRefresh,
                    null,
                    composer,
                    8
                )
            } else if (loadState == LoginState) {
                // LoginState is matched by equality as a single value, not by type.
                androidx.work.impl.t.f(
                    state.loading.showProgress,
                    onDismiss,
                    composer,
                    0
                )
            } else if (loadState is ReadyState) {
                // For a ready state, the flags argument keeps three bits of changed shifted up by
                // 15 and adds two fixed high bits. For example, changed 2 gives 0x10000, and
                // adding 0x6000000 gives 0x6010000. The selection lambda stores whatever value it
                // receives into selectionState.
                androidx.work.impl.t.g(
                    loadState.isLive,
                    onRetry,
                    viewModel::onReady,
                    isPlaying,
                    isFullscreen,
                    state,
                    onPlay,
                    onPause,
                    { value: Any? -> selectionState!!.value = value },
                    viewModel::onError,
                    viewModel::onUpdateTracker,
                    viewModel::onLanguageChanged,
                    null,
                    composer,
                    changed shl 15 and 0x70000 or 0x6000000,
                    0
                )
            } else {
                // Any load state other than the three checked above throws
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
