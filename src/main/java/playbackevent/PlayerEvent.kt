/*
 * Events the player sends to the screen: state changes, an error together with the playback
 * position when it happened, and a list of TrackItem.
 */
package playbackevent

import androidx.media3.common.PlaybackException
import com.norbevex.player.core.model.TrackItem

/** What the player reports to the screen. */
sealed interface PlayerEvent

data object Started : PlayerEvent

data object Playing : PlayerEvent

data object Paused : PlayerEvent

data object Ended : PlayerEvent

data class CoreError(val error: PlaybackException, val position: Long?) : PlayerEvent

data class Tracks(val tracks: List<TrackItem>) : PlayerEvent
