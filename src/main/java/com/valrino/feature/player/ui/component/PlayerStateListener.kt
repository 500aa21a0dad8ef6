/*
 * Turns each player event into updates of three Compose states and calls to the play, pause and
 * error callbacks. The playing flag is rewritten on every event, before the event type is checked.
 */
package com.valrino.feature.player.ui.component

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import com.norbevex.player.core.model.TrackItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import playbackevent.CoreError
import playbackevent.Ended
import playbackevent.PlayerEvent
import playbackevent.Playing
import playbackevent.Started
import playbackevent.Tracks

class PlayerStateListener(
    val keepVisible: Boolean,
    val onPlay: () -> Unit,
    val onPause: () -> Unit,
    val onError: (PlaybackException, Long?) -> Unit,
    val isPlayingState: MutableState<Boolean>,
    val isEndedState: MutableState<Boolean>,
    val trackSelectionState: MutableState<ImmutableList<TrackItem>>
) : Function1<PlayerEvent, Unit> {
    override fun invoke(event: PlayerEvent) {
        // Because this line runs for every event, any event other than Playing clears the flag
        // unless keepVisible is true. For example, a Tracks event sets it to false.
        isPlayingState.value = (event is Playing) || keepVisible
        if (event is Started) {
            onPlay.invoke()
        } else if (event is Ended) {
            // The ended flag is only ever set here and never cleared; onPause is called after it
            // is set.
            isEndedState.value = true
            onPause.invoke()
        } else if (event is CoreError) {
            onError.invoke(event.error, event.position)
        } else if (event is Tracks) {
            val tracksList = event.tracks.toImmutableList()
            // A Tracks event replaces the whole selection list rather than merging it with the
            // previous one.
            trackSelectionState.value = tracksList
        }
    }
}
