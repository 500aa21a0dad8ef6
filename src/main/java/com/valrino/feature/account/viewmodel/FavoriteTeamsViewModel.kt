/*
 * Drives a follow-teams screen. On creation it loads the user's data, publishes the followed teams
 * and sports, then fetches the league teams of the first sport and merges them in. loadTeams fills
 * the team list for a chosen league and marks the teams already followed. toggleTeam follows or
 * unfollows a team through the repository and updates both lists when that succeeds. Every step
 * writes a whole new state to mutableState, copied from the latest success data, so loadTeams and
 * toggleTeam drop their work when the state holds no data. Load failures replace the state with an
 * error, while a failed toggle is sent as an ErrorEvent on events.
 */
package com.valrino.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.AppConfig
import com.valrino.core.model.extension.toTags
import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.domain.category.usecase.TeamCategoriesUseCase
import com.valrino.domain.user.model.Team
import com.valrino.domain.user.usecase.GetUserDataUseCase
import errortext.toUiMessage
import com.valrino.feature.account.state.FollowDestination
import androidx.navigation.toRoute
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.Result
import state.FollowingTeamsState
import uimodel.ErrorEvent

internal class FavoriteTeamsViewModel(
    application: Application,
    private val config: AppConfig,
    savedStateHandle: SavedStateHandle,
    private val teamCategoriesUseCase: TeamCategoriesUseCase,
    private val categoryUseCase: LeagueTeamsUseCase,
    private val userRepository: UserRepository,
    private val userUseCase: GetUserDataUseCase,
) : AndroidViewModel(application) {

    private val mutableState = MutableStateFlow<State<FollowingTeamsState>>(State.Loading())
    val state = mutableState.asStateFlow()

    /**
     * Buffered so that trySend in toggleTeam does not suspend; through receiveAsFlow each event
     * reaches only one collector.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Navigation arguments are decoded once here, and only showAddItem is read from them.
     */
    private val followDestination = savedStateHandle.toRoute<FollowDestination>()

    init {

        viewModelScope.launch {
            when (val userDataResponse = userUseCase.getUserData(config)) {
                is Result.Success -> {

                    val userData = userDataResponse.data
                    val showAddItem = followDestination.showAddItem
                    val mainTeams = userData.allSports
                    // A null followed list is shown as empty.
                    val followedTeams = (userData.followedTeams ?: emptyList()).toImmutableList()

                    // Leagues and teams start empty, and the later fetches fill them.
                    mutableState.tryEmit(
                        FollowingTeamsState(
                            followedTeams,
                            mainTeams,
                            persistentListOf(),
                            persistentListOf(),
                            showAddItem
                        ).toSuccess()
                    )

                    // When the user has no sports, no league fetch runs and leagues stay empty.
                    val firstTeam = userData.allSports.firstOrNull()

                    // Read back right after the emit, as the base for the league merge.
                    val oldState = state.value.data
                    if (oldState != null && firstTeam != null) {
                        viewModelScope.launch {
                            // Fetches every entry for the first sport's tags, with an empty
                            // filter.
                            val loadLeagueTeams = categoryUseCase.fetchLeagueTeams(
                                showAll = true,
                                filter = "",
                                itemIds = firstTeam.tagName.toTags()
                            )
                            when (loadLeagueTeams) {
                                is Result.Success -> {
                                    // Entries with an empty id are dropped, and the rest become
                                    // unselected Teams, with each entry's name stored as
                                    // persianTagName.
                                    val leagues = loadLeagueTeams.data
                                        .filter { it.id.isNotEmpty() }
                                        .map {
                                            Team(
                                                id = it.id,
                                                tagName = it.tags,
                                                persianTagName = it.name,
                                                picture = it.picture,
                                                selected = false
                                            )
                                        }
                                        .toImmutableList()

                                    // Copies onto the state as it stands when the fetch returns,
                                    // so teams or follows changed in the meantime are kept; it
                                    // falls back to oldState when the state holds no data.
                                    mutableState.tryEmit(
                                        (state.value.data ?: oldState).copy(leagues = leagues).toSuccess()
                                    )
                                }

                                is Result.Failure -> {
                                    // Replaces the whole state, so the followed teams already
                                    // shown give way to the error.
                                    mutableState.tryEmit(loadLeagueTeams.error.toError())
                                }
                            }
                        }
                    }
                }

                is Result.Failure -> {
                    mutableState.tryEmit(userDataResponse.error.toError())
                }
            }
        }
    }

    /** Shows the teams of [league], the followed ones selected. */
    fun loadTeams(league: Team) {
        viewModelScope.launch {
            // Same fetch shape as the league fetch: show all, an empty filter, and the league's
            // tags.
            when (val loadTeams = teamCategoriesUseCase.fetchTeamCategories(true, "", league.tagName.toTags())) {
                is Result.Success -> {
                    // Read after the fetch so the selection reflects follows toggled in the
                    // meantime; with no data the result is dropped.
                    val oldState = state.value.data ?: return@launch
                    val teams = loadTeams.data
                        .filter { it.id.isNotEmpty() }
                        .map { Team(it.id, it.tags, it.name, it.picture, oldState.followed.any { followed -> followed.id == it.id }) }
                        .toImmutableList()
                    mutableState.tryEmit(oldState.copy(teams = teams).toSuccess())
                }

                is Result.Failure -> mutableState.tryEmit(loadTeams.error.toError())
            }
        }
    }

    /** Follows [team], or unfollows it when it is followed; the server keeps the choice. */
    fun toggleTeam(team: Team) {
        viewModelScope.launch {
            // True when the team is not followed yet: with followed ids {3}, toggling team 3 gives
            // false and unfollows it. With no data, no request is sent.
            val follow = state.value.data?.followed?.none { it.id == team.id } ?: return@launch
            when (val result = userRepository.followTeam(team.id, follow)) {
                is Result.Success -> {
                    // Read again after the request, because the state may have changed while it
                    // ran.
                    val oldState = state.value.data ?: return@launch
                    // Following appends a selected copy of the team; unfollowing removes every
                    // entry with that id.
                    val followed = if (follow) oldState.followed + team.copy(selected = true) else oldState.followed.filter { it.id != team.id }
                    // Keeps the selected flags in the shown team list in step with the followed
                    // list.
                    mutableState.tryEmit(
                        oldState.copy(
                            followed = followed.toImmutableList(),
                            teams = oldState.teams.map { if (it.id == team.id) it.copy(selected = follow) else it }.toImmutableList()
                        ).toSuccess()
                    )
                }

                is Result.Failure -> eventChannel.trySend(ErrorEvent(result.error.toUiMessage(getApplication()).message))
            }
        }
    }
}
