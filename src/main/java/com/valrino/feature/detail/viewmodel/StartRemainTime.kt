/*
 * Waits for loadDetails to finish, and returns early, without loading tags, if no data is present.
 * If the loaded remainTime is at least one second, it replaces any running countdown with one that
 * lowers remainTime in the ui state by 1000 every second. When that countdown ends with no cause,
 * a refresh job polls getLiveStatus every minute and writes live into the state until data is null
 * or live. loadTagList runs last.
 */
package com.valrino.feature.detail.viewmodel

import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.toSuccess
import com.valrino.feature.detail.model.DetailUiState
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

suspend fun startRemainTime(scope: CoroutineScope, viewModel: DetailViewModel) {
    // join ensures loadDetails has finished before uiStateFlow is read.
    scope.launch { viewModel.loadDetails() }.join()
    val matchDetail = viewModel.uiStateFlow.value.data ?: return
    // A remainTime under 1000 skips both the countdown and the live polling.
    if (matchDetail.remainTime >= 1000L) {
        val remainTime = matchDetail.remainTime
        // A cancelled countdown completes with a non-null cause, so it never starts polling.
        viewModel.countdownJob?.cancel()
        // Example: remainTime 2500 emits 2500, 1500 and 500, then stops once remaining reaches
        // -500.
        val countdown = flow {
            var remaining = remainTime
            while (remaining > 0L) {
                emit(remaining)
                delay(1000L)
                remaining -= 1000L
            }
        }
        val remainTimeJob = countdown
            .onEach { remaining: Long ->
                viewModel.uiState.update {
                    (it.data ?: DetailUiState()).copy(remainTime = remaining).toSuccess()
                }
            }
            .onCompletion { cause ->
                // After a normal end of the countdown, poll the live status every minute until the match is live
                if (cause == null) {
                    // Cancels any earlier poller, so at most one poller is kept in refreshJob.
                    viewModel.refreshJob?.cancel()
                    viewModel.refreshJob = flow {
                        while (true) {
                            val data = viewModel.uiStateFlow.value.data
                            // Checked before every emit, so polling stops once live is set or data
                            // is gone.
                            if (data == null || data.live) {
                                return@flow
                            }
                            emit(Unit)
                            delay(1.minutes)
                        }
                    }.onEach {
                        val response = viewModel.liveStatusUseCase.getLiveStatus(viewModel.destination.uuid)
                        // Non-Success responses leave the state unchanged, and polling continues.
                        if (response is Success) {
                            val liveStatus = response.value
                            viewModel.uiState.update {
                                (it.data ?: DetailUiState()).copy(live = liveStatus.isLive).toSuccess()
                            }
                        }
                    }.launchIn(viewModel.viewModelScope)
                }
            }
            .launchIn(viewModel.viewModelScope)
        viewModel.countdownJob = remainTimeJob
    }
    viewModel.loadTagList()
}
