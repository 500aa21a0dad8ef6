/*
 * Wraps one ExoPlayer that draws into a SurfaceView and turns its listener callbacks into
 * PlayerEvent values for the single listener given to setListener. load builds a media source for
 * a link, using a progressive source when the default factory has none for the link's inferred
 * type, then prepares the player and plays. Each load clears the started flag, so Started is sent
 * once per load. Quality is chosen by passing a TrackItem's params to setTrackParams, and
 * commitEvent detaches the listener and then releases the player.
 */
package player

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.common.util.Util
import com.norbevex.player.core.model.TrackItem
import playbackevent.CoreError
import playbackevent.Ended
import playbackevent.Paused
import playbackevent.PlayerEvent
import playbackevent.Playing
import playbackevent.Started
import playbackevent.Tracks

/** [PlayerController] on a media3 ExoPlayer that draws into a SurfaceView. */
class ExoPlayerController(context: Context, options: PlayerOptions) : PlayerController {
    private val appContext = context.applicationContext
    private var listener: ((PlayerEvent) -> Unit)? = null
    /**
     * True after the first STATE_READY since the last load; later ready states, such as after
     * buffering or a seek, send no event.
     */
    private var started = false

    /**
     * Both seek keys move by options.seekIncrementMs, which is 15000 ms by default.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(appContext)
        .setSeekBackIncrementMs(options.seekIncrementMs)
        .setSeekForwardIncrementMs(options.seekIncrementMs)
        .build()

    override val viewHolder = PlayerViewHolder(SurfaceView(appContext).also(exoPlayer::setVideoSurfaceView))

    init {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && !started) {
                    started = true
                    listener?.invoke(Started)
                } else if (playbackState == Player.STATE_ENDED) {
                    listener?.invoke(Ended)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // ExoPlayer's isPlaying also turns false while buffering or after the end, so
                // Paused is sent then too, not only when the user pauses.
                listener?.invoke(if (isPlaying) Playing else Paused)
            }

            override fun onPlayerError(error: PlaybackException) {
                // Carries the position reached when the error happened.
                listener?.invoke(CoreError(error, exoPlayer.currentPosition))
            }

            override fun onTracksChanged(tracks: androidx.media3.common.Tracks) {
                listener?.invoke(Tracks(videoTracks(tracks)))
            }
        })
    }

    override fun isPlaying(): Boolean = exoPlayer.isPlaying

    override fun setPlaying(playing: Boolean) {
        exoPlayer.playWhenReady = playing
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        exoPlayer.playWhenReady = playWhenReady
    }

    override fun currentPosition(): Long = exoPlayer.currentPosition

    override fun load(position: Long, url: String, videoId: String) {
        started = false
        val item = MediaItem.Builder().setUri(url).setMediaId(videoId).build()
        // With no MIME type, the type comes from the link alone: for example, a path ending in
        // .m3u8 gives C.CONTENT_TYPE_HLS.
        val type = Util.inferContentTypeForUriAndMimeType(Uri.parse(url), null)
        val factory = DefaultMediaSourceFactory(appContext)
        // Without the HLS/DASH module the default factory has no source for such links: the progressive
        // source then fails through onPlayerError instead of throwing here.
        val source = if (type in factory.supportedTypes) factory.createMediaSource(item)
            else ProgressiveMediaSource.Factory(DefaultDataSource.Factory(appContext)).createMediaSource(item)
        // A position of 0 or less starts at the default position, which is the live edge for a
        // live stream.
        if (position > 0) exoPlayer.setMediaSource(source, position) else exoPlayer.setMediaSource(source)
        exoPlayer.prepare()
        // Playback starts by itself once the player is ready.
        exoPlayer.playWhenReady = true
    }

    override fun setTrackParams(params: TrackSelectionParameters?) {
        // null keeps every other setting and removes only the video overrides, so the track
        // selector picks the quality again.
        exoPlayer.trackSelectionParameters = params
            ?: exoPlayer.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO).build()
    }

    override fun setSpeed(speed: Float) {
        exoPlayer.setPlaybackSpeed(speed)
    }

    override fun setListener(listener: ((PlayerEvent) -> Unit)?) {
        this.listener = listener
    }

    override fun commitEvent() {
        // The listener is cleared first so that callbacks fired during or after release reach no
        // screen.
        listener = null
        exoPlayer.release()
    }

    /** One item per playable video height, whose params select only that track. */
    private fun videoTracks(tracks: androidx.media3.common.Tracks): List<TrackItem> =
        tracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }.flatMap { group ->
            (0 until group.length).filter(group::isTrackSupported).map { index ->
                val format = group.getTrackFormat(index)
                // Each item's params copy the parameters in force when the tracks arrived and
                // override video with that one track. distinctBy keeps the first track of each
                // height, so supported heights 720, 1080, 720 give 1080p and then 720p.
                TrackItem(
                    name = "${format.height}p",
                    resolution = "${format.width}x${format.height}",
                    height = format.height,
                    params = exoPlayer.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index))
                        .build(),
                )
            }
        }.distinctBy { it.height }.sortedByDescending { it.height }
}
