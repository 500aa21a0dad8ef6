package player

import android.view.View
import androidx.media3.common.TrackSelectionParameters
import playbackevent.PlayerEvent

/** The player the screens drive: one ExoPlayer shown in [viewHolder]'s view. */
interface PlayerController {
    val viewHolder: PlayerViewHolder

    fun isPlaying(): Boolean

    fun setPlaying(playing: Boolean)

    /**
     * In ms, the same unit [load] takes as its start position.
     */
    fun currentPosition(): Long

    /** Plays [url] (HLS or progressive) of [videoId] from [position] ms (0 = the live edge / start). */
    fun load(position: Long, url: String, videoId: String)

    /** Quality: [params] of a TrackItem, or null for automatic. */
    fun setTrackParams(params: TrackSelectionParameters?)

    fun setSpeed(speed: Float)

    fun setListener(listener: ((PlayerEvent) -> Unit)?)

    /** The screen is gone: stop and free the player. */
    fun commitEvent()
}

class PlayerViewHolder(val view: View)
