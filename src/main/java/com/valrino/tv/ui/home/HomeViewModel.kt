/*
 * Holds the home screen's UI state as a StateFlow and fills it in two steps, run in order: first
 * the home payload (matches plus an optional slider group), then live matches. Each step merges
 * into the current HomeState, so live matches appear after home content. A home failure replaces
 * the state with Failure, and the live step then leaves that Failure untouched.
 */
package com.valrino.tv.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.R
import homedata.HomeRepository
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Failure as Error
import result.Success
import uistate.Content
import uistate.Failure
import uistate.Loading
import uistate.UiState

class HomeViewModel(
    application: Application,
    private val repository: HomeRepository,
) : AndroidViewModel(application) {
    private val _state = MutableStateFlow<UiState<HomeState>>(Loading())
    val state = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        _state.value = Loading()
        viewModelScope.launch {
            // Sequential in one coroutine, so live matches are applied only after the home result
            // has set Content or Failure.
            loadHome(forceRefresh = false)
            loadLiveMatches()
        }
    }

    /**
     * Called only with false here, so any home error replaces the state with Failure.
     */
    private suspend fun loadHome(forceRefresh: Boolean) {
        when (val response = repository.getHome()) {
            is Success -> {
                val matches = response.value.matches.map { HomeItem(it, true) }.toImmutableList()
                // A null slider gives an empty list; otherwise one non-match HomeItem with the
                // localized slider title wraps all slider entries.
                val sliders = response.value.slider?.let { slider ->
                    persistentListOf(HomeItem(
                        getApplication<Application>().getString(R.string.slider_title),
                        false,
                        slider.map { item ->
                            Slider(item.id, item.uuid, item.title, item.thumbMobile)
                        }.toImmutableList()
                    ))
                } ?: persistentListOf()
                applyHome(HomeState(matches = matches, sliders = sliders))
            }

            is Error -> {
                // A failed forced refresh keeps the current state
                if (!forceRefresh) {
                    _state.value = Failure(response.error)
                }
            }
        }
    }

    private suspend fun loadLiveMatches() {
        // A failed live request is ignored, which leaves the home content or Failure as it is.
        when (val response = repository.getLiveMatches()) {
            is Success -> {
                val matches = response.value.map { HomeItem(it, true) }
                applyLive(matches)
            }

            is Error -> {
            }
        }
    }

    private fun applyHome(home: HomeState) {
        _state.update { current ->
            val existing = current.data ?: HomeState()
            // Keeps liveMatches and the other current fields (or defaults when there is no data),
            // replaces only matches and sliders, and clears isLoading.
            Content(existing.copy(isLoading = false, matches = home.matches, sliders = home.sliders))
        }
    }

    private fun applyLive(liveMatches: List<HomeItem>) {
        _state.update { current ->
            val existing = current.data ?: HomeState()
            // A Failure is returned unchanged, so live results never hide a home error.
            if (current is Failure) current else Content(existing.copy(liveMatches = liveMatches.toImmutableList()))
        }
    }

}
