package com.valrino.feature.account.viewmodel;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import com.valrino.domain.user.usecase.GetLoginStatusUseCase;

import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.m_2;

public final class SessionViewModel extends ViewModel {

    public final GetLoginStatusUseCase userUseCase;

    public final A0_2 mutableSession;

    public final h0_2 session;

    public SessionViewModel(GetLoginStatusUseCase getLoginStatusUseCase) {
        this.userUseCase = getLoginStatusUseCase;
        this.mutableSession = m_2.b(null);
        this.session = new h0_2(this.mutableSession);
        kotlinx.coroutines.A_2.t(V_2.j(this), null, null, new LoadLoginStatusLambda(this, null), 3);
    }
}
