/*
 * Drives the startup login flow and exposes it as a State<LoginState> flow. At construction it
 * takes one of two paths, decided once by config.isMobile(): fetching a login URL or requesting a
 * code, each in its own coroutine on the view model's scope. retry later restarts the code
 * request.
 */
package com.valrino.feature.account.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.config.usecase.GetLoginUrlUseCase;
import com.valrino.domain.user.usecase.GetCodeUseCase;
import com.valrino.domain.user.usecase.UserRepositoryHolder;
import com.valrino.domain.user.usecase.VerifyCodeUseCase;
import com.valrino.domain.user.usecase.GetProfileUseCase;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import state.LoginState;

public final class StartupViewModel extends ViewModel {

    public final UserRepositoryHolder loginUseCase;

    public final GetCodeUseCase getCodeUseCase;

    public final GetLoginUrlUseCase getLoginUrlUseCase;

    public final VerifyCodeUseCase verifyCodeUseCase;

    public final MutableStateFlow<State<LoginState>> mutableState;

    public final StateFlow<State<LoginState>> state;

    public final AtomicBoolean started;

    /**
     * config is read only here and not stored, so the chosen path cannot change afterwards.
     */
    public StartupViewModel(AppConfig config, UserRepositoryHolder loginUseCase, GetCodeUseCase getCodeUseCase, GetLoginUrlUseCase getLoginUrlUseCase, GetProfileUseCase unused, VerifyCodeUseCase verifyCodeUseCase) {
        this.loginUseCase = loginUseCase;
        this.getCodeUseCase = getCodeUseCase;
        this.getLoginUrlUseCase = getLoginUrlUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        // Readers see Loading with null data until a new value is set.
        this.mutableState = StateFlowKt.MutableStateFlow(new State.Loading<>(null));
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.started = new AtomicBoolean(false);
        if (config.isMobile()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLoginUrlLambda(this));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestCodeLambda(this));
        }
    }

    /** Asks for a login code again after an error. */
    public void retry() {
        // Always launches RequestCodeLambda, whatever path config.isMobile() chose at start, and
        // does not cancel a request still running, so repeated calls can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestCodeLambda(this));
    }
}
