package com.valrino.feature.account.viewmodel;

import android.app.Application;

import androidx.compose.runtime.D0_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.V_2;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.user.usecase.GetUserDataUseCase;

import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.m_2;

import profile.ProfileEvent;

public final class ProfileViewModel extends AndroidViewModel {

    public final AppConfig config;

    public final D0_2 uiState;

    public final GetUserDataUseCase userUseCase;

    public final A0_2 mutableState;

    public final h0_2 state;

    public final kotlinx.coroutines.channels.i_2 events;

    public ProfileViewModel(Application application, AppConfig appConfig, D0_2 uiState, GetUserDataUseCase getUserDataUseCase) {
        super(application);
        this.config = appConfig;
        this.uiState = uiState;
        this.userUseCase = getUserDataUseCase;
        this.mutableState = m_2.b(new State.Loading(null, 1, null));
        this.state = new h0_2(this.mutableState);
        this.events = kotlinx.coroutines.channels.v_2.a(-2, 6, null);
        m_2.p(this.events);
        kotlinx.coroutines.A_2.t(V_2.j(this), null, null, new LoadSettingsContinuation(this, null), 3);
    }

    public final void dispatch(ProfileEvent event) {
        kotlinx.coroutines.A_2.t(V_2.j(this), null, null, new SubmitNoticeSettingsContinuation(event, this, null), 3);
    }
}
