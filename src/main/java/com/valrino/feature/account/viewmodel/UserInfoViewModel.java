/*
 * Follows the user flow for the user info screen, holding a State<UserInfoState> that starts as
 * Loading with null data, a buffered event channel and a query string that starts empty. The
 * constructor subscribes to the repository holder's user flow, routes failures to
 * HandleLoginErrorLambda and passes each value to SaveUserIdLambda, all on the view model's scope.
 */
package com.valrino.feature.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.user.usecase.GetUserDataUseCase;
import com.valrino.domain.user.usecase.UserRepositoryHolder;
import com.valrino.domain.user.usecase.UserRepositoryHolderExtKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ui.UserInfoState;
import uimodel.UiEvent;

public final class UserInfoViewModel extends AndroidViewModel {

    public final AppConfig config;

    public final GetUserDataUseCase userUseCase;

    public final MutableStateFlow<State<UserInfoState>> uiState;

    public final Channel<UiEvent> events;

    public String query;

    public UserInfoViewModel(Application application, AppConfig config, UserRepositoryHolder userRepositoryHolder, GetUserDataUseCase getUserDataUseCase) {
        super(application);
        this.config = config;
        this.userUseCase = getUserDataUseCase;
        this.uiState = StateFlowKt.MutableStateFlow(new State.Loading<>(null));
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        FlowKt.receiveAsFlow(this.events);
        this.query = "";
        // distinctUntilChanged drops a value equal to the one just before it, so A, A, B reaches
        // SaveUserIdLambda as A, B.
        Flow userFlow = FlowKt.distinctUntilChanged(UserRepositoryHolderExtKt.invoke(userRepositoryHolder));
        Flow caughtUserFlow = CatchFlowKt.catchFlow(userFlow, new HandleLoginErrorLambda(this));
        // launchIn starts collecting at once and keeps going until the view model's scope is
        // cancelled; the holder itself is not stored.
        FlowKt.launchIn(FlowKt.onEach(caughtUserFlow, new SaveUserIdLambda(this)), ViewModelKt.getViewModelScope(this));
    }
}
