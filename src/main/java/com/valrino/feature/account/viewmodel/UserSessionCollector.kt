/*
 * Loads profile and user data for each user with a non-empty jwt and writes them into the view
 * model's name and UI state. Both fetches run in order in a view-model-scoped coroutine; the first
 * Failure stops the chain, sends an ErrorEvent and puts the state into error.
 */
package com.valrino.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.domain.user.model.User
import errortext.toUiMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.FieldState
import result.Failure
import result.Success
import uimodel.ErrorEvent

internal class UserSessionCollector(private val viewModel: UserNameViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) = with(viewModel) {
    // An empty jwt launches nothing, so the existing state stays as it is.
    if (user.jwt.isNotEmpty()) {
        viewModelScope.launch {
            // Profile first, then the user data loaded with it
            val result = when (val profileResult = fetchUserUseCase.getProfile()) {
                is Success -> {
                    val profile = profileResult.data
                    // Reached only after the profile succeeded; a failure here discards the
                    // profile and surfaces as the combined result.
                    when (val userDataResult = getUserDataUseCase.getUserData(config)) {
                        is Success -> Success(profile to userDataResult.data)
                        is Failure -> userDataResult
                    }
                }
                is Failure -> profileResult
            }
            when (result) {
                is Success -> {
                    val (profile, userData) = result.data
                    userName = profile.username
                    nameInput.value = profile.username
                    mutableState.update {
                        // Keeps existing fields from the current data (or defaults) and overrides
                        // only the profile-derived ones; a null picture becomes an empty string.
                        UserNameViewModel.orDefault(it.data).copy(
                            picture = profile.picture ?: "",
                            userName = FieldState(profile.username),
                            phoneNumber = FieldState(profile.mobile),
                            userImages = userData.defaultPictureList,
                        ).toSuccess()
                    }
                }
                is Failure -> {
                    nameEvents.trySend(ErrorEvent(result.error.toUiMessage(getApplication<Application>()).message))
                    mutableState.value = result.error.toError()
                }
            }
        }
    }
}
}
