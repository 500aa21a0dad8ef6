/*
 * Loads the match category for the tags passed in navigation and exposes it as a flow of loading,
 * success or error states. Unlike the category screens it keeps its own state flow rather than
 * extending the base class. The first load starts in init, and loadMatch can be called again to
 * reload.
 */
package com.valrino.feature.category.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.domain.category.usecase.MatchCategoryUseCase
import com.valrino.feature.category.model.MatchDestination
import com.valrino.feature.category.model.TeamUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Success

class MatchViewModel(
    val matchesUseCase: MatchCategoryUseCase,
    savedStateHandle: SavedStateHandle,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * The mutable flow behind matchState, and every state change is written here.
     */
    val loadingState = MutableStateFlow<State<TeamUiState>>(State.Loading())
    val matchState: StateFlow<State<TeamUiState>> = loadingState.asStateFlow()
    val destination = MatchDestination(savedStateHandle.tags())

    init {
        loadMatch()
    }

    /**
     * Each call first resets the state to Loading, so observers see progress again on a reload.
     */
    fun loadMatch() {
        loadingState.value = State.Loading()

        viewModelScope.launch {
            val tags = destination.tags
            when (val result = matchesUseCase.fetchMatchCategory(tags)) {
                is Success -> {
                    // Title, image and items are read from the fetched result inside with.
                    with(result.value) {
                        loadingState.value =
                            TeamUiState(
                                title,
                                image,
                                items = items,
                            ).toSuccess()
                    }
                }
                is Failure -> {
                    // The error is logged and then published, so the screen still receives the
                    // failure.
                    Log.e("MatchViewModel", result.error.message)
                    loadingState.value = result.error.toError()
                }
            }
        }
    }
}
