/*
 * Runs one player screen for either a live match or a recorded video, as the saved-state arguments
 * choose. Construction registers the player's event listener and loads the item; the loaded info
 * fills the UI state and starts playback unless login is required or there is no link. Player
 * events and user actions all update one immutable uiState through copy. A live item is polled
 * every minute until it ends, and live errors reload the stream, while recorded-video errors are
 * shown and their position is kept for a refresh.
 */
package com.valrino.feature.player.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import com.norbevex.player.core.model.TrackItem
import com.valrino.core.model.Language
import com.valrino.core.model.MatchInfo
import com.valrino.core.model.PlaybackSpeed
import com.valrino.core.model.request.StatRequest
import com.valrino.data.player.remote.StatService
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import com.valrino.feature.player.model.PlayerArgs
import com.valrino.feature.player.model.PlayerArguments
import com.valrino.feature.player.state.PlayerUiState
import com.valrino.feature.player.state.PlayerWidget
import com.valrino.feature.player.state.ReadyState
import errors.AppError
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playbackevent.CoreError
import playbackevent.Ended
import playbackevent.Paused
import playbackevent.PlayerEvent
import playbackevent.Playing
import playbackevent.Started
import playbackevent.Tracks
import player.PlayerController
import result.Failure
import result.Success

class PlayerViewModel(
    val iVidPlayer: PlayerController,
    savedStateHandle: SavedStateHandle,
    private val matchInfoUseCase: MatchInfoUseCase,
    private val statService: StatService,
    private val getLiveStatusUseCase: GetLiveStatusUseCase,
    private val getLoginStatusUseCase: GetLoginStatusUseCase,
    private val getVideoDetailsUseCase: GetVideoDetailsUseCase,
) : ViewModel() {

    /**
     * Throws at construction when the uuid argument is missing.
     */
    private val args = PlayerArgs(savedStateHandle)

    /**
     * Start position for a recorded video, 0 when absent. A playback error updates it so that
     * onRefresh resumes from the failure point.
     */
    private var lastPosition: Long = savedStateHandle[PlayerArguments.LAST_POSITION_WATCHED] ?: 0L

    /**
     * Kept so a new poll cancels the old one and onCleared can stop it.
     */
    private var liveStatusJob: Job? = null

    private val mutableUiState = MutableStateFlow(PlayerUiState(videoId = args.uuid, isLive = args.isLive))
    val uiState = mutableUiState.asStateFlow()

    /** The activity paused the player when it went to the background; it resumes it on return. */
    var pausedByLifecycle = false
    var isInForeground = false

    init {
        // The listener is set before load so that events from the first playback reach the state.
        iVidPlayer.setListener(::onPlayerEvent)
        load()
    }

    fun onRefresh() = load()

    private fun load() {
        viewModelScope.launch {
            // Clears any earlier error, which also unblocks onPlayerAction.
            mutableUiState.update { it.copy(loading = true, error = null) }
            // A live item is fetched as match info and a recorded one as video details; both go to
            // show as MatchInfo.
            val result = if (args.isLive) matchInfoUseCase.getMatchInfo(args.uuid) else getVideoDetailsUseCase[args.uuid]
            when (result) {
                is Success -> show(result.data)
                is Failure -> mutableUiState.update { it.copy(loading = false, error = result.error) }
            }
        }
    }

    private suspend fun show(info: MatchInfo) {
        // Login is required only when the info forces it and the login status is not exactly true,
        // so a null status counts as logged out.
        val loginRequired = info.isLoginForce && getLoginStatusUseCase.getLoginStatus().isLogin != true
        // Prefers m3u8. When m3u8 is null or empty, it uses videoLink; for example, m3u8 null and
        // videoLink "a" give "a".
        val link = info.m3u8.orEmpty().ifEmpty { info.videoLink }
        // Drops entries that are not PlaybackSpeed, such as nulls.
        val speeds = info.playbackSpeedList.filterIsInstance<PlaybackSpeed>().toImmutableList()
        // readyState stays false until the player reports Started. The preselected speed is the
        // one with value 1f, or null when the list has none.
        mutableUiState.update {
            it.copy(
                loading = false,
                title = info.title,
                loginRequired = loginRequired,
                liveEnded = info.isLiveEnd,
                readyState = ReadyState(false),
                widget = PlayerWidget("", info.statLink.orEmpty(), link),
                languages = info.otherLanguages.filterIsInstance<Language>().toImmutableList(),
                speeds = speeds,
                selectedSpeed = speeds.firstOrNull { speed -> speed.value == 1f },
            )
        }
        // The title and other info are still shown, but nothing is loaded into the player.
        if (loginRequired || link.isEmpty()) return
        // A live stream always loads at position 0, and a recorded video loads at the saved
        // position.
        iVidPlayer.load(if (args.isLive) 0L else lastPosition, link, args.uuid)
        // Polling runs only for a live match that has not already ended.
        if (args.isLive && !info.isLiveEnd) pollLiveStatus()
    }

    /** Every minute asks whether the live match has ended; then stops the player. */
    private fun pollLiveStatus() {
        // Cancels the previous poller so that repeated refreshes do not stack pollers.
        liveStatusJob?.cancel()
        liveStatusJob = viewModelScope.launch {
            while (true) {
                // Waits first, so the first check comes one minute after playback starts.
                delay(1.minutes)
                val status = getLiveStatusUseCase.getLiveStatus(args.uuid)
                // A failed request or a match still live keeps the loop going.
                if (status is Success && status.data.isLiveEnd) {
                    mutableUiState.update { it.copy(liveEnded = true) }
                    iVidPlayer.setPlaying(false)
                    return@launch
                }
            }
        }
    }

    /** Play/pause from the controls. */
    fun onPlayerAction(state: PlayerUiState) {
        // Toggling is blocked while login is required or an error is shown.
        if (state.loginRequired || state.error != null) return
        // A user's choice overrides a pause made by the lifecycle, so the activity won't
        // auto-resume it.
        pausedByLifecycle = false
        // Toggles from the player's actual state rather than the UI flag.
        iVidPlayer.setPlaying(!iVidPlayer.isPlaying())
    }

    fun onLanguageChanged(language: Language) {
        // A language without a media link is ignored.
        val mediaLink = language.mediaLink ?: return
        // A live stream restarts at 0, while a recorded video keeps its place across the switch.
        val position = if (args.isLive) 0L else iVidPlayer.currentPosition()
        mutableUiState.update {
            it.copy(
                language = language,
                readyState = ReadyState(false),
                widget = it.widget.copy("", language.statLink ?: "", mediaLink),
            )
        }
        iVidPlayer.load(position, mediaLink, args.uuid)
    }

    /** Quality: a track of the list, or null for automatic. */
    fun onTrackSelected(track: TrackItem?) {
        iVidPlayer.setTrackParams(track?.params)
        // The state records the selection after the player has applied it.
        mutableUiState.update { it.copy(selectedTrack = track) }
    }

    fun onSpeedSelected(speed: PlaybackSpeed) {
        iVidPlayer.setSpeed(speed.value)
        mutableUiState.update { it.copy(selectedSpeed = speed) }
    }

    /** The watch-time report (WatchTimeStatsReporter, once a minute). */
    fun onUpdateTracker(statLink: String, request: StatRequest) {
        // Fire-and-forget: the send result is not checked.
        viewModelScope.launch {
            statService.sendStat(statLink, request)
        }
    }

    private fun onPlayerEvent(event: PlayerEvent) {
        when (event) {
            // Started marks the player ready, which clears the ReadyState(false) set by each load.
            Started -> mutableUiState.update { it.copy(readyState = ReadyState(true)) }
            Playing -> mutableUiState.update { it.copy(playing = true) }
            // Ended is treated like a pause for the playing flag.
            Paused, Ended -> mutableUiState.update { it.copy(playing = false) }
            is Tracks -> mutableUiState.update { it.copy(tracks = event.tracks.toImmutableList()) }
            is CoreError -> onPlayerError(event.error, event.position ?: 0L)
        }
    }

    /**
     * Live and recorded items are handled differently: live errors trigger a silent reload, and
     * recorded ones are shown to the user.
     */
    fun onPlayerError(exception: PlaybackException, position: Long) {
        if (args.isLive) {
            if (exception.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // This code gets no reload and no error state.
                return
            }
            // A live stream is rejoined at its live edge after a short pause.
            viewModelScope.launch {
                delay(5.seconds)
                // Reads the current widget link, so a language switch made earlier is kept.
                iVidPlayer.load(0L, mutableUiState.value.widget.mediaLink, args.uuid)
            }
        } else {
            lastPosition = position
            // Showing the error blocks onPlayerAction until a refresh clears it.
            mutableUiState.update {
                it.copy(
                    error = AppError(exception.errorCode, exception.message.orEmpty()),
                    widget = it.widget.copy(error = exception.errorCodeName),
                )
            }
        }
    }

    override fun onCleared() {
        // Stops the live poller before commitEvent is called on the player.
        liveStatusJob?.cancel()
        iVidPlayer.commitEvent()
    }
}
