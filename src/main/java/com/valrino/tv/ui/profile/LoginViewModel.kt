/*
 * Mirrors the current user into UI state for the login screen. A coroutine in the view model scope
 * collects the user flow and copies each emitted user into the state's data field, keeping the
 * other fields.
 */
package com.valrino.tv.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.data.user.datasource.SessionDataSource
import com.valrino.tv.data.user.datasource.UserDataSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.UiState

class LoginViewModel(
    private val userDataSource: UserDataSource,
    private val sessionDataSource: SessionDataSource
) : ViewModel() {

    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    private val loginInProgress = AtomicBoolean(false)

    init {
        viewModelScope.launch {
            // Collection stops at the latest when the view model scope is cancelled on clear.
            userDataSource.user.collect { user ->
                mutableState.update { it.copy(data = user) }
            }
        }
    }
}
