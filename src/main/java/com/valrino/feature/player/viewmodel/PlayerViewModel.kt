package com.valrino.feature.player.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c2.v0_2
import com.norbevex.common.model.State
import com.valrino.domain.match.usecase.MatchDetailUseCase
import com.valrino.domain.match.usecase.MatchListUseCase
import com.valrino.domain.match.usecase.MatchRepositoryUseCase
import com.valrino.domain.match.usecase.PlaybackUseCase
import com.valrino.domain.user.usecase.UserProfileUseCase
import com.valrino.feature.player.model.PlayerArgs
import errors.ErrorWrapper
import logging.LoggerHolder
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayerViewModel(
    savedStateHandle: SavedStateHandle,
    private val userProfileUseCase: UserProfileUseCase,
    private val matchDetailUseCase: MatchDetailUseCase,
    private val matchRepositoryUseCase: MatchRepositoryUseCase,
    private val playbackUseCase: PlaybackUseCase,
    private val matchListUseCase: MatchListUseCase,
) : ViewModel() {
    
    private val args = PlayerArgs(savedStateHandle)
    
    private var lastPosition: Long = 0
    
    private val mutableState =
        MutableStateFlow<State<Any>>(State.Loading())
    val state = mutableState.asStateFlow()
    
    
    init {
        viewModelScope.launch {
        }
    }
    
    fun onPlayerError(exception: v0_2, position: Long) {
        if (args.isLive) {
            if (exception.errorCode == 1002) {
                return
            }
            viewModelScope.launch {
            }
        } else {
            LoggerHolder.e(exception)
            lastPosition = position
            mutableState.value = State.Error(ErrorWrapper(IOException(exception)))
        }
    }
}
