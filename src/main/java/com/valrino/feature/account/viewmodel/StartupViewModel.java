package com.valrino.feature.account.viewmodel;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.config.usecase.GetLoginUrlUseCase;
import com.valrino.domain.user.usecase.GetCodeUseCase;
import com.valrino.domain.user.usecase.UserRepositoryHolder;
import com.valrino.domain.user.usecase.VerifyCodeUseCase;
import com.valrino.domain.user.usecase.GetProfileUseCase;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.m_2;

public final class StartupViewModel extends ViewModel {

    public final UserRepositoryHolder loginUseCase;

    public final GetCodeUseCase logoutUseCase;

    public final GetLoginUrlUseCase configUseCase;

    public final VerifyCodeUseCase sessionUseCase;

    public final A0_2 mutableState;

    public final h0_2 state;

    public final AtomicBoolean started;

    public StartupViewModel(AppConfig config, UserRepositoryHolder loginUseCase, GetCodeUseCase logoutUseCase, GetLoginUrlUseCase configUseCase, GetProfileUseCase unused, VerifyCodeUseCase sessionUseCase) {
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.configUseCase = configUseCase;
        this.sessionUseCase = sessionUseCase;
        this.mutableState = m_2.b(new State.Loading(null, 1, null));
        this.state = new h0_2(this.mutableState);
        this.started = new AtomicBoolean(false);
        if (config.isMobile()) {
            kotlinx.coroutines.A_2.t(V_2.j(this), null, null, new FetchLoginUrlLambda(this, null), 3);
        } else {
            kotlinx.coroutines.A_2.t(V_2.j(this), null, null, new RequestCodeLambda(this, null), 3);
        }
    }
}
