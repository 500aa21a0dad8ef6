/*
 * Exposes whether the user is logged in as a StateFlow<Boolean> that starts at false, and on
 * creation launches LoadProfileTask with this view model.
 */
package com.valrino.feature.account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.domain.user.usecase.UserProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val profileUseCase: UserProfileUseCase,
) : ViewModel() {
    private val mutableLoggedIn = MutableStateFlow(false)
    val loggedIn: StateFlow<Boolean> = mutableLoggedIn.asStateFlow()

    init {
        // The task is passed as the launch block itself, so LoadProfileTask must be a suspend
        // CoroutineScope function.
        viewModelScope.launch(block = LoadProfileTask(this@ProfileViewModel))
    }
}
