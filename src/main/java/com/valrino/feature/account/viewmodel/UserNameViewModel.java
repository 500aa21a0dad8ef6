package com.valrino.feature.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.V_2;

import com.norbevex.common.model.State;
import com.norbevex.recommendation.data.local.SwitchingFlowMapper;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.user.usecase.ErrorLoggingLambda;
import com.valrino.domain.user.usecase.GetProfileUseCase;
import com.valrino.domain.user.usecase.GetUserDataUseCase;
import com.valrino.domain.user.usecase.UpdateUsernameLambda;
import com.valrino.domain.user.usecase.UserRepositoryHolder;
import com.valrino.domain.user.usecase.UsernameValidator;

import mappers.UserMapper;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.D_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.flow.m_2;

import profile.FieldState;
import profile.PhotoType;
import profile.ProfileFormState;

public final class UserNameViewModel extends AndroidViewModel {

    public final AppConfig config;

    public final GetProfileUseCase fetchUserUseCase;

    public final GetUserDataUseCase updateUseCase;

    public final A0_2 mutableState;

    public final h0_2 state;

    public String userName;

    public final A0_2 nameInput;

    public final kotlinx.coroutines.channels.i_2 nameEvents;

    public UserNameViewModel(Application application, UsernameValidator usernameValidator, AppConfig appConfig, UserRepositoryHolder userRepositoryHolder, Y1.a_2 unusedDependency, Y1.b_2 otherUnusedDependency, GetProfileUseCase getProfileUseCase, GetUserDataUseCase getUserDataUseCase) {
        super(application);
        this.config = appConfig;
        this.fetchUserUseCase = getProfileUseCase;
        this.updateUseCase = getUserDataUseCase;
        this.mutableState = m_2.b(new State.Loading(null, 1, null));
        this.state = new h0_2(this.mutableState);
        this.userName = "";
        this.nameInput = m_2.b("");
        this.nameEvents = kotlinx.coroutines.channels.v_2.a(-2, 6, null);
        m_2.p(this.nameEvents);
        UserMapper userMapper = userRepositoryHolder.repository.mapper;
        k_2 userFlow = m_2.h(new androidx.work.impl.constraints.i_2((SwitchingFlowMapper) userMapper.flow, 7));
        D_2 caughtUserFlow = new D_2(userFlow, new ErrorHandler(this, null));
        m_2.o(new SwitchingFlowMapper(caughtUserFlow, new UserSessionCollector(this, null), 7), V_2.j(this));
        L3.j_2 actionDispatcher = new L3.j_2(1, this, UserNameViewModel.class, "updateUserName", "updateUserName(Lcom/valrino/domain/user/model/UserNameState;)V", 0, 9);
        F3.a_2 clearEventsCallback = new F3.a_2(this, 11);
        int unusedFlag = u7.a_2.d;
        // Debounce the typed name by 500 ms
        long timeoutMillis = kotlinx.coroutines.A_2.A(S7.b_2.X(500, u7.c_2.MILLISECONDS));
        k_2 debouncedInput;
        if (timeoutMillis < 0L) {
            throw new IllegalArgumentException("Debounce timeout should not be negative");
        } else if (timeoutMillis == 0L) {
            debouncedInput = this.nameInput;
        } else {
            kotlinx.coroutines.flow.p_2 timeoutFunction = new kotlinx.coroutines.flow.p_2(timeoutMillis);
            kotlinx.coroutines.flow.v_2 debounceFlow = new kotlinx.coroutines.flow.v_2(timeoutFunction, this.nameInput, null);

            debouncedInput = new androidx.work.impl.constraints.i_2(debounceFlow, 8);
        }
        m_2.o(
                new D_2(
                        new SwitchingFlowMapper(
                                m_2.m(m_2.h(new SwitchingFlowMapper(debouncedInput, this.nameInput, 4)), I_2.b),
                                new UpdateUsernameLambda(this.nameInput, actionDispatcher, usernameValidator, clearEventsCallback, null),
                                7
                        ),
                        new ErrorLoggingLambda(3, null)
                ),
                V_2.j(this)
        );
    }

    public static ProfileFormState orDefault(ProfileFormState formState) {
        return formState == null
                ? new ProfileFormState(
                "",
                false,
                false,
                new FieldState(null, 7),
                new FieldState(null, 7),
                kotlinx.collections.immutable.implementations.immutableList.h.b,
                PhotoType.DEFAULT_PHOTO,
                null,
                null
        ) : formState;
    }
}
