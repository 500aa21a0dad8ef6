package com.valrino.feature.detail.viewmodel

import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.toSuccess
import com.valrino.domain.match.model.LiveStatus
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Success

suspend fun startRemainTimeSuspend(scope: CoroutineScope, config: DetailViewModel) {
    scope.launch { config.loadDetails() }.join()
    val matchDetail = config.uiStateFlow.value.data ?: return
    if (matchDetail.remainTime >= 1000L) {
        val remainTime = matchDetail.remainTime
        config.countdownJob?.cancel()
        val countdown = flow {
            var remaining = remainTime
            while (remaining > 0L) {
                emit(remaining)
                delay(1000L)
                remaining -= 1000L
            }
        }
        val remainTimeJob = kotlinx.coroutines.flow.m_2.h(countdown)
            .onEach { remaining: Long ->
                config.mutableUiState.update {
                    DetailViewModel.stateOrDefault(it.data).copy(remainTime = remaining).toSuccess()
                }
            }
            .onCompletion { cause ->
                // After a normal end of the countdown, poll the live status every minute until the match is live
                if (cause == null) {
                    config.liveStatusJob?.cancel()
                    config.liveStatusJob = flow {
                        while (true) {
                            val data = config.uiStateFlow.value.data
                            if (data == null || data.live) {
                                return@flow
                            }
                            emit(Unit)
                            delay(1.minutes)
                        }
                    }.onEach {
                        val response = config.getLiveStatus(config.match.uuid)
                        if (response is Success<*>) {
                            val liveStatus = response.value as LiveStatus
                            config.mutableUiState.update {
                                DetailViewModel.stateOrDefault(it.data).copy(live = liveStatus.isLive).toSuccess()
                            }
                        }
                    }.launchIn(config.viewModelScope)
                }
            }
            .launchIn(config.viewModelScope)
        config.countdownJob = remainTimeJob
    }
    config.loadTagList()
}
