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
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.domain.category.usecase.TeamCategoriesUseCase
import com.valrino.domain.user.model.Team
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.feature.account.state.FollowDestination
import com.valrino.navigation.toRoute
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.Result
import state.FollowingTeamsState
import usecase.LeaguesTeamsStateFlowUseCase
import usecase.SportsCategoriesStateFlowUseCase

internal class FavoriteTeamsViewModel(
    application: Application,
    private val config: AppConfig,
    savedStateHandle: SavedStateHandle,
    teamCategoriesUseCase: TeamCategoriesUseCase,
    private val categoryUseCase: LeagueTeamsUseCase,
    sportCategoriesFlowUseCase: SportsCategoriesStateFlowUseCase,
    leagueTeamsFlowUseCase: LeaguesTeamsStateFlowUseCase,
    private val userUseCase: GetUserDataUseCase,
) : AndroidViewModel(application) {

    private val mutableState = MutableStateFlow<State<FollowingTeamsState>>(State.Loading())
    val state = mutableState.asStateFlow()

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val followDestination = savedStateHandle.toRoute(FollowDestination::class)

    init {

        viewModelScope.launch {
            when (val userDataResponse = userUseCase(config)) {
                is Result.Success -> {

                    val userData = userDataResponse.data
                    val showAddItem = followDestination.showAddItem
                    val mainTeams = userData.allSports
                    val followedTeams = (userData.followedTeams ?: emptyList()).toImmutableList()

                    mutableState.tryEmit(
                        FollowingTeamsState(
                            followedTeams,
                            mainTeams,
                            persistentListOf(),
                            persistentListOf(),
                            showAddItem
                        ).toSuccess()
                    )

                    val firstTeam = userData.allSports[0]

                    val oldState = state.value.data
                    if (oldState != null) {
                        viewModelScope.launch {
                            val loadLeagueTeams = categoryUseCase(
                                site = true,
                                clientVersion = "",
                                tags = firstTeam.tagName.toTags()
                            )
                            when (loadLeagueTeams) {
                                is Result.Success -> {
                                    val leagues = loadLeagueTeams.data
                                        .filter { it.id.isNotEmpty() }
                                        .map {
                                            Team(
                                                id = it.id,
                                                tags = it.tags,
                                                title = it.name,
                                                image = it.picture,
                                                enable = false
                                            )
                                        }
                                        .toImmutableList()

                                    mutableState.tryEmit(
                                        oldState.copy(leagues = leagues).toSuccess()
                                    )
                                }

                                is Result.Failure -> {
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

}
