/*
 * Holds the settings screen's state as a State<SettingsUiState> flow plus a buffered event
 * channel, and runs settings work on the view model's coroutine scope. The constructor starts
 * loadSettings once; each dispatch call starts a separate submitNoticeSettings coroutine with the
 * value it is given. Both functions receive this instance, and their coroutines are cancelled when
 * the scope is.
 */
package com.valrino.feature.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.data.user.repository.UserRepository;
import com.valrino.domain.user.usecase.GetUserDataUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ui.ProfileEvent;
import ui.SettingsUiState;

public final class ProfileViewModel extends AndroidViewModel {

    public final AppConfig config;

    public final UserRepository userRepository;

    public final GetUserDataUseCase userUseCase;

    public final MutableStateFlow<State<SettingsUiState>> mutableState;

    public final StateFlow<State<SettingsUiState>> state;

    public final Channel<ProfileEvent> events;

    public ProfileViewModel(Application application, AppConfig appConfig, UserRepository userRepository, GetUserDataUseCase getUserDataUseCase) {
        super(application);
        this.config = appConfig;
        this.userRepository = userRepository;
        this.userUseCase = getUserDataUseCase;
        // Collectors see Loading with null data until a new value is set.
        this.mutableState = StateFlowKt.MutableStateFlow(new State.Loading<>(null));
        this.state = FlowKt.asStateFlow(this.mutableState);
        // With buffered capacity and SUSPEND on overflow, senders wait instead of dropping events
        // once the buffer is full.
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        FlowKt.receiveAsFlow(this.events);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSettingsKt.loadSettings(this, continuation));
    }

    public final void dispatch(SettingsUiState event) {
        // Calls are neither queued nor cancelled against each other, so two quick calls can run at
        // the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitNoticeSettingsKt.submitNoticeSettings(this, event, continuation));
    }
}
