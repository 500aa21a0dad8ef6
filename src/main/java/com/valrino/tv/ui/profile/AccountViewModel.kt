/*
 * Shows the signed-in user on the account screen. On creation it starts a session refresh in one
 * coroutine and, separately, collects the user flow into the state. The two run independently, so
 * the state can change before or after the refresh finishes.
 */
package com.valrino.tv.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.data.user.datasource.SessionDataSource
import com.valrino.tv.data.user.datasource.UserDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.UiState

class AccountViewModel(
    private val userDataSource: UserDataSource,
    private val sessionDataSource: SessionDataSource
) : ViewModel() {

    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            sessionDataSource.refresh()
        }
        // distinctUntilChanged drops repeated equal users. Because catch sits after onEach, an
        // error from the flow or from the update ends collection and is stored in the state's
        // error field.
        userDataSource.user
            .distinctUntilChanged()
            .onEach { user -> mutableState.update { it.copy(data = user) } }
            .catch { error -> mutableState.update { it.copy(error = error) } }
            .launchIn(viewModelScope)
    }
}
