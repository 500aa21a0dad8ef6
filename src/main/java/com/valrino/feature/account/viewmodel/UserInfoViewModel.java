package com.valrino.feature.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.V_2;

import com.norbevex.common.model.State;
import com.norbevex.recommendation.data.local.SwitchingFlowMapper;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.user.usecase.GetUserDataUseCase;
import com.valrino.domain.user.usecase.UserRepositoryHolder;

import mappers.UserMapper;

import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.D_2;
import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.m_2;

public final class UserInfoViewModel extends AndroidViewModel {

    public final AppConfig config;

    public final GetUserDataUseCase userUseCase;

    public final A0_2 uiState;

    public final kotlinx.coroutines.channels.i_2 events;

    public String query;

    public UserInfoViewModel(Application application, AppConfig config, UserRepositoryHolder userRepositoryHolder, GetUserDataUseCase getLoginStatusUseCase) {
        super(application);
        this.config = config;
        this.userUseCase = getLoginStatusUseCase;
        this.uiState = m_2.b(new State.Loading(null, 1, null));
        this.events = kotlinx.coroutines.channels.v_2.a(-2, 6, null);
        m_2.p(this.events);
        this.query = "";
        UserMapper userMapper = userRepositoryHolder.repository.mapper;
        k_2 userFlow = m_2.h(new androidx.work.impl.constraints.i_2((SwitchingFlowMapper) userMapper.flow, 7));
        D_2 caughtUserFlow = new D_2(userFlow, new HandleLoginErrorLambda(this, null));
        m_2.o(new SwitchingFlowMapper(caughtUserFlow, new SaveUserIdLambda(this, null), 7), V_2.j(this));
    }
}
