package com.valrino.feature.video.viewmodel;

import android.app.Application;

import androidx.lifecycle.V_2;

import com.norbevex.common.model.State;
import com.valrino.core.model.AppConfig;
import com.valrino.domain.video.usecase.GetVideosUseCase;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.m_2;

/**
 * ViewModel that loads videos.
 */
public final class VideoViewModel extends androidx.lifecycle.a_2 {
    public final AppConfig appConfig;
    public final GetVideosUseCase videoUseCase;

    public final A0_2 mutableState;
    public final h0_2 uiState;

    public VideoViewModel(AppConfig appConfig, GetVideosUseCase videoUseCase, Application application) {
        super(application);

        this.appConfig = appConfig;
        this.videoUseCase = videoUseCase;
        this.mutableState = m_2.b(new State.Loading<>(null, 1, null));
        this.uiState = new h0_2(this.mutableState);

        loadVideos();
    }

    public final void loadVideos() {
        State.Loading loading = new State.Loading<>(null, 1, null);
        mutableState.k(null, loading);

        A_2.t(V_2.j(this), null, null, new LoadVideosJob(this, null), 3);
    }
}
