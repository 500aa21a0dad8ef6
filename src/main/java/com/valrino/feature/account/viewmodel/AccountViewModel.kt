/*
 * Loads the signed-in user's profile, user data and app config into a State of AccountUiState, and
 * sends error messages separately as UiEvents. Init starts a load for each distinct user with a
 * non-empty jwt, and retry starts one by hand. A load calls the three use cases in turn and stops
 * at the first Failure. On success it merges the results into the current UI state; on failure it
 * sends an ErrorEvent and then sets an error state.
 */
package com.valrino.feature.account.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.AppConfig
import com.valrino.domain.config.model.Update
import com.valrino.domain.config.usecase.GetConfigUseCase
import com.valrino.domain.user.model.Profile
import com.valrino.domain.user.model.UserData
import com.valrino.domain.user.usecase.GetProfileUseCase
import com.valrino.domain.user.usecase.GetUserDataUseCase
import com.valrino.domain.user.usecase.LogoutUseCase
import com.valrino.domain.user.usecase.UserRepositoryHolder
import com.valrino.domain.user.usecase.invoke
import errors.AppError
import errortext.toUiMessage
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import uimodel.AccountMenuItem
import uimodel.AccountUiState
import uimodel.ErrorEvent
import uimodel.MenuPosition
import uimodel.TextFieldUiState
import uimodel.UiEvent

class AccountViewModel(
    application: Application,
    val appConfig: AppConfig,
    val logoutUseCase: LogoutUseCase,
    userRepositoryHolder: UserRepositoryHolder,
    val configUseCase: GetConfigUseCase,
    val profileUseCase: GetProfileUseCase,
    val userDataUseCase: GetUserDataUseCase,
) : AndroidViewModel(application) {

    private val mutableState = MutableStateFlow<State<AccountUiState>>(State.Loading())
    val state: StateFlow<State<AccountUiState>> = mutableState.asStateFlow()

    /**
     * trySend never suspends, so when the buffer is full the event is dropped; receiveAsFlow gives
     * each event to one collector only.
     */
    internal val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()

    init {
        // catch sits above onEach, so it handles only errors from the user flow itself, and that
        // flow's collection then ends.
        userRepositoryHolder()
            .distinctUntilChanged()
            .catch { error ->
                eventChannel.trySend(ErrorEvent(error.message.toString()))
            }
            .onEach { user ->
                // Only a logged-in user has a profile to load
                if (user.jwt.isNotEmpty()) {
                    // A separate coroutine keeps onEach from waiting on network calls, so quick
                    // user changes can run overlapping loads, and the last to finish sets the
                    // state.
                    viewModelScope.launch {
                        collectUserSessionState()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /** Loads the account again after an error. */
    fun retry() {
        // State is not reset to Loading, so an error stays shown until the new load ends.
        viewModelScope.launch { collectUserSessionState() }
    }

    private suspend fun collectUserSessionState() {
        // User data is requested only after the profile succeeds, and either Failure is passed on
        // unchanged.
        val profileAndData = when (val profileResult = profileUseCase.getProfile()) {
            is Success -> {
                val profile = profileResult.data
                when (val userDataResult = userDataUseCase.getUserData(appConfig = appConfig)) {
                    is Success -> Success(profile to userDataResult.data)
                    is Failure -> userDataResult
                }
            }
            is Failure -> profileResult
        }
        // Config is fetched only after both earlier calls succeed, and only its update field is
        // kept.
        val result = when (profileAndData) {
            is Success -> {
                val (profile, userData) = profileAndData.data
                when (val configResult = configUseCase.execute()) {
                    is Success -> Success(Triple(profile, userData, configResult.data.update))
                    is Failure -> configResult
                }
            }
            is Failure -> profileAndData
        }
        when (result) {
            is Success -> publishEvent(result.data)
            is Failure -> publishEvent(result.error)
        }
    }

    private fun publishEvent(data: Triple<Profile, UserData, Update?>) {
        val (profile, userData, update) = data
        // Copies onto the previous data when there is any, so fields not set here keep their
        // values; a null picture becomes "", null followedTeams becomes an empty list, and the
        // menus are the AccountMenuItem entries split by TOP and BOTTOM position.
        mutableState.update { oldState ->
            (oldState.data ?: AccountUiState()).copy(
                picture = profile.picture ?: "",
                userName = TextFieldUiState(profile.username),
                currentAppVersion = appConfig.versionName,
                phoneNumber = TextFieldUiState(profile.mobile),
                followedTeams = (userData.followedTeams ?: emptyList()).toImmutableList(),
                topMenu = AccountMenuItem.entries.filter { it.position == MenuPosition.TOP }.toImmutableList(),
                bottomMenu = AccountMenuItem.entries.filter { it.position == MenuPosition.BOTTOM }.toImmutableList(),
                update = update,
            ).toSuccess()
        }
    }

    private fun publishEvent(error: AppError) {
        // The message is localized with the application context, and the state is then set from
        // toError without reading the old state.
        eventChannel.trySend(ErrorEvent(error.toUiMessage(getApplication<Application>()).message))
        mutableState.value = error.toError()
    }
}
