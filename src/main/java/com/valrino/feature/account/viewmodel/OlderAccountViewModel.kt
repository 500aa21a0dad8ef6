/*
 * An account view model holding a State<Any> that starts at Loading. Init launches InitAccountTask
 * once and follows authUseCase.config, building an ObserveConfigTask with this view model for each
 * distinct config value.
 */
package com.valrino.feature.account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.valrino.domain.user.usecase.AuthUseCase
import com.valrino.domain.user.usecase.UserProfileUseCase
import com.valrino.domain.user.usecase.UserSettingsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountViewModel(
    authUseCase: AuthUseCase,
    private val profileUseCase: UserProfileUseCase,
    private val settingsUseCase: UserSettingsUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow<State<Any>>(State.Loading())
    val state: StateFlow<State<Any>> = mutableState.asStateFlow()

    /**
     * catch comes after onEach, so it also catches errors thrown while building ObserveConfigTask;
     * once ConfigErrorTask runs, config changes are no longer followed.
     */
    init {
        viewModelScope.launch { InitAccountTask(this@AccountViewModel) }
        // Follows config changes for as long as the view model lives.
        authUseCase.config
            .distinctUntilChanged()
            .onEach { ObserveConfigTask(this@AccountViewModel) }
            .catch { ConfigErrorTask(this@AccountViewModel) }
            .launchIn(viewModelScope)
    }
}
