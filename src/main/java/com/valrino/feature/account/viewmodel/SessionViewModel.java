/*
 * Exposes a login status as a read-only StateFlow<Boolean> and, on construction, starts
 * LoadLoginStatusLambda once in the view model's scope.
 */
package com.valrino.feature.account.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.valrino.domain.user.usecase.GetLoginStatusUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionViewModel extends ViewModel {

    public final GetLoginStatusUseCase userUseCase;

    public final MutableStateFlow<Boolean> mutableSession;

    public final StateFlow<Boolean> session;

    public SessionViewModel(GetLoginStatusUseCase getLoginStatusUseCase) {
        this.userUseCase = getLoginStatusUseCase;
        // Starts as null rather than false, so readers can tell a status not yet set apart from a
        // negative one.
        this.mutableSession = StateFlowKt.MutableStateFlow(null);
        this.session = FlowKt.asStateFlow(this.mutableSession);
        // The lambda receives this instance and runs until it finishes or the scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLoginStatusLambda(this));
    }
}
