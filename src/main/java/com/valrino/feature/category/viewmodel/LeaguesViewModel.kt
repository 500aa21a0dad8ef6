/*
 * Loads the teams of a league when the view model is created and publishes them through the base
 * class state. The title and tags come from the navigation arguments, and a failure from the use
 * case becomes an Error state.
 */
package com.valrino.feature.category.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.domain.category.usecase.LeagueTeamsUseCase
import com.valrino.feature.category.model.CategoryUiState
import com.valrino.feature.category.model.LeaguesDestination
import com.valrino.tv.R
import kotlinx.coroutines.launch
import result.Failure
import result.Success

class LeaguesViewModel(
    application: Application,
    val leaguesUseCase: LeagueTeamsUseCase,
    savedStateHandle: SavedStateHandle,
) : CategoryBaseViewModel(application) {

    /**
     * The title falls back to an empty string when the "title" argument is absent.
     */
    val destination = LeaguesDestination(savedStateHandle["title"] ?: "", savedStateHandle.tags())

    init {
        // Sets Loading explicitly, which also leaves the base categories list untouched.
        updateState(State.Loading())
        viewModelScope.launch {
            when (val result = leaguesUseCase.fetchLeagueTeams(
                false,
                getApplication<Application>().getString(R.string.category_matches_title, destination.title),
                destination.tags,
            )) {
                is Success -> {
                    updateState(
                        CategoryUiState(
                            destination.title,
                            result.value,
                        ).toSuccess(),
                    )
                }

                is Failure -> {
                    // The previous categories stay in the base list because Error states do not
                    // clear it.
                    updateState(result.error.toError())
                }
            }
        }
    }
}
