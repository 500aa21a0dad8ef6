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
import com.valrino.navigation.DetailPreviewHost
import errors.StringResources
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
import logging.LoggerHolder
import result.Failure
import result.Success
import usecase.FlowUseCase
import usecase.SuspendUseCase

class DetailViewModel(
    private val configUseCase: IsMultiLanguageEnabledUseCase,
    private val videoUseCase: GetVideoDetailsUseCase,
    private val loginStatusUseCase: GetLoginStatusUseCase,
    private val matchUseCase: GetLiveStatusUseCase,
    private val matchInfoUseCase: MatchInfoUseCase,
    syncMatchOddsUseCase: SuspendUseCase,
    liveRepository: FlowUseCase,
    private val matchPredictionUseCase: MatchPredictionUseCase,
    logoutUseCase: FlowUseCase,
    fallbackMatchUseCase: FlowUseCase,
    endMatchRescheduleUseCase: SuspendUseCase,
    savedStateHandle: SavedStateHandle,
    application: Application
) : AndroidViewModel(application) {

    private val destination: DetailsDestination = DetailPreviewHost.readArgument(
        savedStateHandle,
        DetailsDestination::class
    )

    private val uiState = MutableStateFlow<State<DetailUiState>>(State.Loading())
    val uiStateFlow: StateFlow<State<DetailUiState>> = uiState.asStateFlow()

    private val reloadChannel = Channel<Unit>(capacity = Channel.BUFFERED)
    private val reloadFlow: Flow<Unit> = reloadChannel.receiveAsFlow()

    private var refreshJob: Job? = null
    private var countdownJob: Job? = null

    init {
        startLoading()
    }

    private suspend fun loadDetails() {
        val loggedIn = loginStatusUseCase.getLoginStatus().isLogin ?: false
        // A blank uuid is resolved through the video details, otherwise through the match info
        val details = if (destination.uuid.isBlank()) {
            videoUseCase.getVideoDetails(destination.uuid)
        } else {
            matchInfoUseCase.getMatchInfo(destination.uuid)
        }

        when (details) {
            is Success -> {
                val match = details.value
                val title = match.title.trim()
                val remainTime = match.startTimeDate.time -
                    TimeZone.getTimeZone("Asia/Tehran").let {
                        java.util.Calendar.getInstance(it).timeInMillis
                    }
                val hasOtherLanguages = match.otherLanguages.isNotEmpty() && configUseCase.execute().not()
                val params = if (match.predictStatus) {
                    PredictionParam(
                        matchId = match.matchId,
                        homeTeamName = match.homeTeamName,
                        awayTeamName = match.awayTeamName,
                        homeTeamLogo = match.homeTeamLogo,
                        awayTeamLogo = match.awayTeamLogo,
                        startTimeDate = match.startTimeDate,
                        persianStartTime = match.persianStartTime,
                        isLive = match.isLive || match.archive,
                        resultOne = match.resultOne.takeIf { match.hasResult },
                        resultTwo = match.resultTwo.takeIf { match.hasResult }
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
                    limitTime = remainTime,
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
                    approved = 2,
                    chatConfig = match.chatConfig,
                    isLoginForce = loggedIn.not() && match.isLoginForce,
                    hasOtherLanguages = hasOtherLanguages,
                    isLoginNeeded = loggedIn.not(),
                    startTimeDate = match.startTimeDate,
                    enabledRemindMatch = match.enabledRemindMatch,
                    predictionParams = params,
                    tagList = match.tagList
                )

                uiState.value = state.toSuccess()
            }

            is Failure -> {
                val error = details.error
                val message = StringResources.toMessage(error)
                LoggerHolder.logger.log(message)
                uiState.value = error.toError()
            }
        }
    }

    private suspend fun loadTagList() {
        val source = destination.uuid.takeIf { it.isNotBlank() } ?: ""
        matchPredictionUseCase.getMatchRows(source).let { result ->
            if (result is Success) {
                uiState.update { current ->
                    val now = current.data.orDefault()
                    now.copy(matchRows = result.value).toSuccess()
                }
            }
        }
    }

    private fun DetailUiState?.orDefault(): DetailUiState = this ?: DetailUiState()

    fun startLoading() {
        uiState.value = State.Loading()
        viewModelScope.launch {
            loadDetails()
            loadTagList()
        }
    }
}
