/*
 * Builds and holds the state of a match detail screen in a single state flow that the UI reads
 * through a read-only view. Creating the view model resets the state to loading and launches
 * startRemainTime in the view model scope. loadDetails reads the login status, fetches the match
 * details for the route's uuid and maps them into a DetailUiState, publishing either a success or
 * a logged error. loadTagList then fetches prediction rows and merges them into whatever state is
 * current, so calling it after loadDetails keeps the loaded fields.
 */
package com.valrino.feature.detail.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.domain.config.usecase.IsMultiLanguageEnabledUseCase
import com.valrino.domain.match.usecase.GetLiveStatusUseCase
import com.valrino.domain.match.usecase.MatchInfoUseCase
import com.valrino.domain.match.usecase.MatchPredictionUseCase
import com.valrino.domain.user.usecase.GetLoginStatusUseCase
import com.valrino.domain.video.usecase.GetVideoDetailsUseCase
import com.valrino.feature.detail.model.DetailUiState
import com.valrino.feature.detail.model.DetailsDestination
import com.valrino.feature.detail.model.PredictionParam
import androidx.navigation.toRoute
import extensions.toMessage
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import logging.e
import result.Failure
import result.Success

class DetailViewModel(
    private val configUseCase: IsMultiLanguageEnabledUseCase,
    private val videoUseCase: GetVideoDetailsUseCase,
    private val loginStatusUseCase: GetLoginStatusUseCase,
    internal val liveStatusUseCase: GetLiveStatusUseCase,
    private val matchInfoUseCase: MatchInfoUseCase,
    private val matchPredictionUseCase: MatchPredictionUseCase,
    savedStateHandle: SavedStateHandle,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The route arguments are decoded once from the saved state, so uuid stays fixed for the life
     * of the view model.
     */
    internal val destination: DetailsDestination = savedStateHandle.toRoute<DetailsDestination>()

    /**
     * The only writable source of screen state; loadDetails, loadTagList and startLoading all
     * write here, and the UI sees the same values through uiStateFlow.
     */
    internal val uiState = MutableStateFlow<State<DetailUiState>>(State.Loading())
    val uiStateFlow: StateFlow<State<DetailUiState>> = uiState.asStateFlow()

    private val reloadChannel = Channel<Unit>(capacity = Channel.BUFFERED)
    private val reloadFlow: Flow<Unit> = reloadChannel.receiveAsFlow()

    internal var refreshJob: Job? = null
    internal var countdownJob: Job? = null

    init {
        startLoading()
    }

    internal suspend fun loadDetails() {
        // A null login flag counts as logged out, which makes loginRequired depend only on
        // isLoginForce and always sets chatLoginRequired.
        val loggedIn = loginStatusUseCase.getLoginStatus().isLogin ?: false
        // A blank uuid is resolved through the video details, otherwise through the match info
        val details = if (destination.uuid.isBlank()) {
            videoUseCase[destination.uuid]
        } else {
            matchInfoUseCase.getMatchInfo(destination.uuid)
        }

        when (details) {
            is Success -> {
                val match = details.value
                val title = match.title.trim()
                // Calendar.timeInMillis is epoch milliseconds whatever the time zone, so this is
                // the start time minus now: a start 90,000 ms ahead gives 90000, and a match that
                // has already begun gives a negative value.
                val remainTime = match.startTimeDate.time -
                    TimeZone.getTimeZone("Asia/Tehran").let {
                        java.util.Calendar.getInstance(it).timeInMillis
                    }
                // The language notice is shown only when the match lists other languages and the
                // config use case also allows it.
                val hasOtherLanguages = match.otherLanguages.isNotEmpty() && configUseCase.execute()
                // Prediction data exists only for matches with predictStatus set; the scores stay
                // null until hasResult is true, and the match is playable when it is live or
                // archived.
                val params = if (match.predictStatus) {
                    PredictionParam(
                        matchId = match.matchId,
                        homeTeamName = match.homeTeamName,
                        awayTeamName = match.awayTeamName,
                        homeTeamLogo = match.homeTeamLogo,
                        awayTeamLogo = match.awayTeamLogo,
                        startTime = match.startTimeDate,
                        persianStartTime = match.persianStartTime,
                        playable = match.isLive || match.archive,
                        homeResult = match.resultOne.takeIf { match.hasResult },
                        awayResult = match.resultTwo.takeIf { match.hasResult }
                    )
                } else {
                    null
                }

                val state = DetailUiState(
                    matchId = match.matchId,
                    uuid = destination.uuid,
                    title = title,
                    image = match.image,
                    resultOne = match.resultOne,
                    resultTwo = match.resultTwo,
                    remainTime = remainTime,
                    homeTeamName = match.homeTeamName,
                    awayTeamName = match.awayTeamName,
                    leagueName = match.leagueName,
                    leagueLogo = match.leagueLogo,
                    homeTeamLogo = match.homeTeamLogo,
                    awayTeamLogo = match.awayTeamLogo,
                    homeTeamId = match.homeTeamId,
                    awayTeamId = match.awayTeamId,
                    preMatchBackground = match.preMatchBackground,
                    live = match.isLive,
                    archive = match.archive,
                    description = match.description,
                    reporterName = match.reporterName,
                    predictStatus = match.predictStatus,
                    persianStartTime = match.persianStartTime,
                    ispAlert = match.ispAlert,
                    hasResult = match.hasResult,
                    chatConfig = match.chatConfig,
                    loginRequired = loggedIn.not() && match.isLoginForce,
                    languageNotice = hasOtherLanguages,
                    chatLoginRequired = loggedIn.not(),
                    startTime = match.startTimeDate,
                    enabledRemindMatch = match.enabledRemindMatch,
                    predictionParam = params,
                    tagList = match.tagList
                )

                // A success replaces the whole state, so a matches list merged in before this call
                // is lost.
                uiState.value = state.toSuccess()
            }

            is Failure -> {
                val error = details.error
                Logger.e(error.toMessage())
                // A failure is logged and replaces any earlier state with the error.
                uiState.value = error.toError()
            }
        }
    }

    suspend fun loadTagList() {
        // A blank uuid is sent as an empty string.
        val source = destination.uuid.takeIf { it.isNotBlank() } ?: ""
        // A failed fetch leaves the state untouched.
        matchPredictionUseCase.getMatchRows(source).let { result ->
            if (result is Success) {
                // update reads and writes atomically, so a concurrent write to uiState is not
                // overwritten with stale data.
                uiState.update { current ->
                    val now = current.data.orDefault()
                    now.copy(matches = result.value).toSuccess()
                }
            }
        }
    }

    private fun DetailUiState?.orDefault(): DetailUiState = this ?: DetailUiState()

    fun startLoading() {
        // Loading is set before the launch, so collectors see it before anything the launched work
        // publishes.
        uiState.value = State.Loading()
        viewModelScope.launch { startRemainTime(this, this@DetailViewModel) }
    }
}
