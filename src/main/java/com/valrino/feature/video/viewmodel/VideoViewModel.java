/*
 * Exposes video loading as a read-only StateFlow of State values that starts at Loading.
 * Construction starts the first load, and callers may call loadVideos again to reset to Loading
 * and launch another LoadVideosJob.
 */
package com.valrino.feature.video.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.video.usecase.GetVideosUseCase;
import com.valrino.feature.video.model.VideoUiState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel that loads videos.
 */
public final class VideoViewModel extends AndroidViewModel {
    public final AppConfig appConfig;
    public final GetVideosUseCase videoUseCase;

    public final MutableStateFlow<State<VideoUiState>> mutableState;
    public final StateFlow<State<VideoUiState>> uiState;

    public VideoViewModel(AppConfig appConfig, GetVideosUseCase videoUseCase, Application application) {
        super(application);

        this.appConfig = appConfig;
        this.videoUseCase = videoUseCase;
        // Both flows must exist before loadVideos runs, because loadVideos writes to mutableState.
        // uiState only views mutableState and cannot be cast back to write.
        this.mutableState = StateFlowKt.MutableStateFlow(new State.Loading<>(null));
        this.uiState = FlowKt.asStateFlow(this.mutableState);

        loadVideos();
    }

    public final void loadVideos() {
        // The value is reset to Loading before each launch, so observers see Loading on every
        // reload, not only the first.
        mutableState.setValue(new State.Loading<>(null));

        // The coroutine runs in viewModelScope, which cancels it when the ViewModel is cleared.
        // Each call launches a new coroutine and keeps no handle to earlier ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadVideosJob(this).invoke(continuation));
    }
}
