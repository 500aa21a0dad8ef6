/*
 * Backs a profile form's user name field: it follows the user flow from the repository holder and,
 * separately, checks each name the user types. Typed text goes into nameInput, is debounced,
 * filtered and deduplicated, then handed to UpdateUsernameLambda, which reports results through
 * updateUserName. updateUserName merges each result into the form state in mutableState and keeps
 * the other form fields as they were.
 */
package com.valrino.feature.account.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.user.model.UserNameState;
import com.valrino.domain.user.usecase.ErrorLoggingLambda;
import com.valrino.domain.user.usecase.GetProfileUseCase;
import com.valrino.domain.user.usecase.GetUserDataUseCase;
import com.valrino.domain.user.usecase.NonBlankFilterCollector;
import com.valrino.domain.user.usecase.UpdateUsernameLambda;
import com.valrino.domain.user.usecase.UserRepositoryHolder;
import com.valrino.domain.user.usecase.UserRepositoryHolderExtKt;
import com.valrino.domain.user.usecase.UsernameValidator;

import errors.AppError;
import errortext.UiMessageKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import profile.FieldState;
import profile.ProfileFormState;
import uimodel.UiEvent;

public final class UserNameViewModel extends AndroidViewModel {

    public final AppConfig config;

    public final GetProfileUseCase fetchUserUseCase;

    public final GetUserDataUseCase getUserDataUseCase;

    public final MutableStateFlow<State<ProfileFormState>> mutableState;

    public final StateFlow<State<ProfileFormState>> state;

    /**
     * The equality check reads this field each time it runs rather than capturing it once, so
     * changing it affects the next typed name.
     */
    public String userName;

    public final MutableStateFlow<String> nameInput;

    public final Channel<UiEvent> nameEvents;

    public UserNameViewModel(Application application, UsernameValidator usernameValidator, AppConfig appConfig, UserRepositoryHolder userRepositoryHolder, GetProfileUseCase getProfileUseCase, GetUserDataUseCase getUserDataUseCase) {
        super(application);
        this.config = appConfig;
        this.fetchUserUseCase = getProfileUseCase;
        this.getUserDataUseCase = getUserDataUseCase;
        this.mutableState = StateFlowKt.MutableStateFlow(new State.Loading<>(null));
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.userName = "";
        this.nameInput = StateFlowKt.MutableStateFlow("");
        this.nameEvents = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        FlowKt.receiveAsFlow(this.nameEvents);
        // Consecutive equal user values are dropped before ErrorHandler and UserSessionCollector
        // see them.
        Flow userFlow = FlowKt.distinctUntilChanged(UserRepositoryHolderExtKt.invoke(userRepositoryHolder));
        Flow caughtUserFlow = CatchFlowKt.catchFlow(userFlow, new ErrorHandler(this));
        FlowKt.launchIn(FlowKt.onEach(caughtUserFlow, new UserSessionCollector(this)), ViewModelKt.getViewModelScope(this));
        // Debounce the typed name by 500 ms
        Flow<String> debouncedInput = FlowKt.debounce(this.nameInput, 500L);
        // Only while a name is typed
        Flow<String> nonBlankInput = new Flow<String>() {
            @Override
            public Object collect(FlowCollector<? super String> collector, Continuation<? super Unit> continuation) {
                // Each collection starts a fresh collection of the debounced flow, with the
                // downstream collector wrapped in NonBlankFilterCollector together with nameInput.
                return debouncedInput.collect(new NonBlankFilterCollector((FlowCollector<String>) collector, nameInput), continuation);
            }
        };
        // Debouncing emits only after 500 ms without new text, so typing a, ab, abc quickly yields
        // only abc; distinctUntilChanged then skips a repeat of the last checked name; flowOn runs
        // everything above it, the debounce included, on the IO dispatcher, while
        // UpdateUsernameLambda runs in the scope's own context.
        FlowKt.launchIn(
                CatchFlowKt.catchFlow(
                        FlowKt.onEach(
                                FlowKt.flowOn(FlowKt.distinctUntilChanged(nonBlankInput), Dispatchers.getIO()),
                                new UpdateUsernameLambda(this.nameInput, nameState -> {
                                    updateUserName(nameState);
                                    return Unit.INSTANCE;
                                }, usernameValidator, name -> name.equals(this.userName))
                        ),
                        new ErrorLoggingLambda()
                ),
                ViewModelKt.getViewModelScope(this)
        );
    }

    /** Shows the check of the typed name: validating, or its error or the server's message. */
    public final void updateUserName(UserNameState nameState) {
        // If the current state has no data, as with the initial Loading(null), orDefault supplies
        // an empty form so the merge still works.
        ProfileFormState formState = orDefault(this.mutableState.getValue().getData());
        AppError httpError = nameState.getHttpError();
        // An HTTP error takes priority: its UI message, built with the application context, is
        // shown instead of the description, which is used only when there is no HTTP error.
        String reason = httpError != null ? UiMessageKt.toUiMessage(httpError, getApplication()).getMessage() : nameState.getDescription();
        // The field keeps the text already in the form and only updates its error flag and
        // message.
        FieldState userNameField = new FieldState(formState.getUserName().getValue(), nameState.isError(), reason);
        // Always writes Success, even over Loading, carrying over picture, phone number and images
        // and taking validating from the result.
        this.mutableState.setValue(new State.Success<>(new ProfileFormState(formState.getPicture(), nameState.getValidating(), userNameField, formState.getPhoneNumber(), formState.getUserImages())));
    }

    public static ProfileFormState orDefault(ProfileFormState formState) {
        // A null form becomes a blank one: empty picture, not validating, empty name and phone
        // fields without errors and an empty image list; a non-null form is returned as is.
        return formState == null
                ? new ProfileFormState(
                "",
                false,
                new FieldState("", false, ""),
                new FieldState("", false, ""),
                kotlinx.collections.immutable.ExtensionsKt.persistentListOf()
        ) : formState;
    }
}
