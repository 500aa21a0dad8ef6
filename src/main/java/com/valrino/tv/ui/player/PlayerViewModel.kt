/*
 * Loads one video for the player screen and publishes it as observable UI state. The video id
 * comes from the navigation arguments in the saved state handle. A coroutine tied to the view
 * model fetches the video from the repository and writes it into the mutable flow, which screens
 * read through the read-only state.
 */
package com.valrino.tv.ui.player

import androidx.emoji2.text.PlayerFragmentArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.data.user.datasource.UserDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.PlayerRepository
import state.UiState

class PlayerViewModel(
    private val playerRepository: PlayerRepository,
    private val userDataSource: UserDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val playerArgs = PlayerFragmentArgs(savedStateHandle)

    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        // The video id is read once, when the view model is created.
        val videoId = playerArgs.videoId
        viewModelScope.launch {
            val video = playerRepository.getVideo(videoId)
            // update applies the copy atomically, so other fields of the current state are kept
            // and only data is replaced.
            mutableState.update { playerState -> playerState.copy(data = video) }
        }
    }
}
