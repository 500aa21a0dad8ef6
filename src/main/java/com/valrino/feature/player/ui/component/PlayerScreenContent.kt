/*
 * Composable body that receives a layout scope and the player. Each call hands the player to
 * onPlayerReady and passes the media id, current position, duration, buffering flag, subtitle text
 * and a track-selector value with onEvent to t.d. It then emits one layout node whose content is
 * the full controls composable b_2.i. The player must be an ExoPlayerController, and the
 * MutableState fields are read here, so their changes reach this content on recomposition.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.d_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.graphics.w
import androidx.compose.ui.node.i_2
import androidx.work.impl.t
import com.valrino.feature.player.state.PlaybackStateHolder
import com.valrino.feature.player.state.PlayerUiState
import kotlinx.coroutines.CoroutineScope
import player.ExoPlayerController
import player.PlayerController

/**
 * Content drawn inside the player: reports the playback state, then lays out a full-size
 * container (dimmed while the controls are shown) that hosts the player controls.
 */
class PlayerScreenContent(
    val onPlayerReady: (PlayerController) -> Unit,
    val playerState: PlayerUiState,
    val onEvent: (Any?, Any?) -> Unit,
    val controlsState: PlaybackStateHolder,
    val isBufferingState: MutableState<Boolean>,
    val subtitleTextState: MutableState<String>,
    val isTv: Boolean,
    val coroutineScope: CoroutineScope,
    val isVisible: Boolean,
    val onBackClick: () -> Unit,
    val onShowSubtitles: (Boolean) -> Unit,
    val onSettingsClick: () -> Unit,
    val onFullscreen: () -> Unit,
    val isLoadingState: MutableState<Boolean>,
    val showControlsState: MutableState<Boolean>,
    val tracksState: MutableState<v7.b_2>,
    val showSubtitlesState: MutableState<Boolean>
) : Function4<u_2, PlayerController, Composer, Int, Unit> {

    override fun invoke(scope: u_2, player: PlayerController, composer: Composer, changed: Int) {
        // Runs on every invocation, not only the first, so onPlayerReady is called repeatedly with
        // the same player.
        onPlayerReady(player)
        val isBuffering = isBufferingState.value
        val subtitleText = subtitleTextState.value
        val exoPlayerController = player as ExoPlayerController
        val position = exoPlayerController.currentPosition()
        val exoPlayer = exoPlayerController.exoPlayer
        val duration = exoPlayer.d1()
        exoPlayer.L1()
        val trackSelector = exoPlayer.h
        // The sixth argument is null when exoPlayer.h is null; otherwise h is cast to k1.o_2 and
        // its f() result is passed.
        t.d(
            playerState.mediaInfo.mediaId,
            position,
            duration,
            isBuffering,
            subtitleText,
            if (trackSelector != null) (trackSelector as k1.o_2).f() else null,
            onEvent,
            composer,
            0
        )

        val alignment = androidx.compose.ui.a_2.e
        val emptyModifier = androidx.compose.ui.m_2.a
        val fillModifier = b0_2.c(emptyModifier, 1.0f)
        // Dim the content while the controls are visible.
        val modifier = if (controlsState.isControlsVisible()) {
            // Both branches start from fillModifier, so the node fills the available space either
            // way and only the extra q_2.e layer differs.
            fillModifier.z(androidx.compose.foundation.q_2.e(emptyModifier, w.b(w.b, 0.6f), G_2.a))
        } else {
            fillModifier.z(emptyModifier)
        }

        // Emit the layout node that hosts the controls.
        val measurePolicy = androidx.compose.foundation.layout.q_2.e(alignment, false)
        val composerImpl = composer as r_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.q_2.d(composer, modifier)
        val nodeFactory = i_2.b
        // T() is paired with p(true) at the end of invoke, so the controls call below falls inside
        // this node; keep that pairing when moving code.
        composerImpl.T()
        // composerImpl.O selects between creating the node through nodeFactory and calling c0().
        // The measure policy, local map and modifier are then set in either case.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.c0()
        }
        d_2.T(i_2.e, composer, measurePolicy)
        d_2.T(i_2.d, composer, localMap)
        val setCompositeKeyHash = i_2.f
        // The key hash is written only when composerImpl.O is set or the value read back from G()
        // differs from compositeKeyHash.
        if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.D(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        d_2.T(i_2.c, composer, materializedModifier)

        val isLoading = isLoadingState.value
        val showControls = showControlsState.value
        // isBufferingState is read a second time here instead of reusing isBuffering from the top
        // of invoke.
        val isBufferingNow = isBufferingState.value
        val tracks = tracksState.value
        val showSubtitles = showSubtitlesState.value
        val mediaInfo = playerState.mediaInfo
        val isLive = mediaInfo.isLive
        // Two arguments are always null, and the changed flags are shifted into place: for changed
        // = 0x70, shl 6 gives 0x1c00, the mask keeps 0x1c00, and or 6 yields 0x1c06.
        android.support.v4.media.session.b_2.i(
            playerState.title,
            isTv,
            player,
            playerState.tracks,
            showSubtitles,
            showControls,
            isBufferingNow,
            isLoading,
            tracks,
            controlsState,
            coroutineScope,
            isLive,
            mediaInfo.thumbnailUrl,
            isVisible,
            mediaInfo.startPosition,
            onBackClick,
            onShowSubtitles,
            playerState.selectedTrack,
            playerState.selectedSpeed,
            onSettingsClick,
            null,
            null,
            onFullscreen,
            playerState.speeds,
            playerState.selectedLanguage,
            composer,
            6 or ((changed shl 6) and 0x1c00),
            0,
            0,
            3145728
        )
        composerImpl.p(true)
    }
}
