/*
 * Holds login screen state as a State<Any> that starts at Loading, and on creation launches
 * LoginTask in viewModelScope with this view model, so the coroutine is cancelled when the view
 * model is cleared.
 */
package com.valrino.feature.account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.valrino.domain.user.usecase.AuthUseCase
import com.valrino.domain.user.usecase.UserProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class LoginViewModel(
    private val authUseCase: AuthUseCase,
    private val registerUseCase: AuthUseCase,
    private val profileUseCase: UserProfileUseCase,
) : ViewModel() {
    private val mutableState = MutableStateFlow<State<Any>>(State.Loading())
    val state: StateFlow<State<Any>> = mutableState.asStateFlow()

    private val loginInFlight = AtomicBoolean(false)

    init {
        viewModelScope.launch { LoginTask(this@LoginViewModel) }
    }
}
