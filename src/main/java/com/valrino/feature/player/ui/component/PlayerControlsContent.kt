/*
 * Holds every argument of one controls call so that the call can be replayed later. On each
 * replay, invoke forwards all stored values and the given composer to t.g. The flags argument
 * passed to invoke is ignored. The stored changed and changedMask values are run through
 * updateChangedFlags instead.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.PlaybackException
import com.valrino.core.model.Language
import com.valrino.feature.player.state.AparatPlayerUiState
import com.valrino.core.model.request.StatRequest

class PlayerControlsContent(
    val isLive: Boolean,
    val onPlay: () -> Unit,
    val onPause: () -> Unit,
    val isFullscreen: Boolean,
    val isPlaying: Boolean,
    val uiState: AparatPlayerUiState,
    val onRetry: () -> Unit,
    val onReplay: () -> Unit,
    val onSeek: (Long) -> Unit,
    val onPlayerEvent: (PlaybackException, Long) -> Unit,
    val onTrackChange: (String, StatRequest) -> Unit,
    val onSettings: (Language) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting the lowest bit before updateChangedFlags means the stored flags are never passed
        // on unchanged. For example, a stored 6 becomes 7.
        val updatedChanged = this.changed or 1;
        val updatedMask = this.changedMask;
        androidx.work.impl.t.g(isLive, onPlay, onPause, isFullscreen, isPlaying, uiState, onRetry, onReplay, onSeek, onPlayerEvent, onTrackChange, onSettings, modifier, composer, updateChangedFlags(updatedChanged), updateChangedFlags(updatedMask))
    }

}
