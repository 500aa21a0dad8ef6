/*
 * Mirrors the current user into UI state for the profile screen. A coroutine in the view model
 * scope collects the user flow and copies each user into the state's data field until the scope is
 * cancelled or the flow ends.
 */
package com.valrino.tv.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.data.user.datasource.UserDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.UiState

class ProfileViewModel(
    private val userDataSource: UserDataSource
) : ViewModel() {

    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            userDataSource.user.collect { user ->
                mutableState.update { it.copy(data = user) }
            }
        }
    }
}
