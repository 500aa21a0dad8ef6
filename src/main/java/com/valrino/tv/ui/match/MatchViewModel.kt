/*
 * Loads one match, chosen by the "uuid" navigation argument, into a StateFlow of UI state and then
 * adds its related matches. loadData sets Loading and runs both requests in order in one
 * coroutine. The match step replaces the whole state with Content or Failure. The related step
 * merges into that content unless the state is a Failure. The match step also reads the current
 * user once to decide whether login is required.
 */
package com.valrino.tv.ui.match

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.data.match.adapter.DateAdapter
import com.valrino.tv.data.user.datasource.UserDataSource
import com.valrino.tv.ui.home.HomeItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import matchdata.MatchRepository
import result.Failure as Error
import result.Success
import uistate.Content
import uistate.Failure
import uistate.Loading
import uistate.UiState
import java.util.Calendar

class MatchViewModel(
    private val repository: MatchRepository,
    private val userDataSource: UserDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws at construction if the saved state has no "uuid" entry.
     */
    private val matchUuid: String = checkNotNull(savedStateHandle["uuid"])

    private val _state = MutableStateFlow<UiState<MatchState>>(Loading())
    val state = _state.asStateFlow()
    private var loadJob: Job? = null
    private var liveJob: Job? = null

    init {
        loadData()
    }

    fun loadData() {
        _state.value = Loading()
        viewModelScope.launch {
            loadMatch()
            loadRelatedMatches()
        }
    }

    private suspend fun loadMatch() {
        when (val response = repository.dataSource.getMatch(matchUuid)) {
            is Success -> {
                // Takes only the first emitted user, so later login changes do not update
                // loginForced until loadData runs again.
                val user = userDataSource.userFlow.first()
                val isLogin = user?.isLogin() == true

                // timeInMillis is epoch milliseconds, and its value does not depend on the
                // Calendar's time zone.
                val nowMillis = Calendar.getInstance(DateAdapter.tehranTimeZone).timeInMillis

                // Milliseconds until the start, which turn negative once the start has passed; for
                // example, a start at 10:00 and a now of 10:05 give -300000.
                val remaining = response.value.startTimeDate.time - nowMillis
                // True only when m3u8 is non-null and non-empty.
                val stream =
                    !response.value.m3u8.isNullOrEmpty()

                // loginForced is true only when the user is not logged in and the match requires
                // login; a null user counts as not logged in.
                _state.value =
                    Content(
                        MatchState(
                            uuid = matchUuid,
                            title = response.value.title,
                            image = response.value.thumbWebsite,
                            remaining = remaining,
                            stream = stream,
                            description = response.value.description,
                            loginForced = !isLogin && response.value.loginForce
                        )
                    )
            }

            is Error -> {
                _state.value = Failure(response.error)
            }
        }
    }

    private suspend fun loadRelatedMatches() {
        // An error here is ignored, which keeps the match content already shown.
        when (val response = repository.dataSource.getRelatedMatches(matchUuid)) {
            is Success -> {
                applyRelated(response.value.map { HomeItem(it, false) })
            }

            is Error -> {
            }
        }
    }


    private fun applyRelated(relatedMatches: List<HomeItem>) {
        // Merges related matches into the current MatchState, or into a default one when there is
        // no data; a Failure from loadMatch is kept.
        _state.update { current ->
            if (current is Failure) current else Content(
                current.data
                    .orDefault()
                    .copy(
                        relatedMatches = relatedMatches.toImmutableList()
                    )
            )
        }
    }

    /**
     * Falls back to a default MatchState when the state carries no data.
     */
    private fun MatchState?.orDefault(): MatchState = this ?: MatchState()
}
