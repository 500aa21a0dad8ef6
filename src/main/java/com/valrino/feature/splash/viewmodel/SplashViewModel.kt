/*
 * Drives the splash screen state: at construction it shows a loading state carrying a version
 * label, fetches the remote config, and can later stream a file download. Both jobs write into one
 * MutableStateFlow, merging their results into the current SplashUiState (or a default one), so
 * config fields and download progress live side by side.
 */
package com.valrino.feature.splash.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.AppConfig
import com.valrino.domain.config.model.Download
import com.valrino.domain.config.usecase.DownloadFileUseCase
import com.valrino.domain.config.usecase.GetConfigUseCase
import com.valrino.feature.splash.model.SplashUiState
import com.valrino.tv.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Failure
import result.Success

class SplashViewModel(
    config: AppConfig,
    application: Application,
    private val downloadUseCase: DownloadFileUseCase,
    private val fetchConfigUseCase: GetConfigUseCase
) : AndroidViewModel(application) {

    /**
     * A null receiver yields a fresh SplashUiState, so updates still work from states whose data
     * is null.
     */
    private fun SplashUiState?.withDefaultState(): SplashUiState = this ?: SplashUiState()

    private val versionLabel = application.getString(
        R.string.version_split_name,
        config.versionName,
        config.store.uppercase()
    )


    /**
     * Starts as Loading with the version label, so the label is available before any config
     * arrives.
     */
    private val uiState = MutableStateFlow<State<SplashUiState>>(State.Loading(versionLabel))
    val state = uiState.asStateFlow()


    var currentUrl: String = ""

    init {
        loadConfig()
    }

    fun loadConfig() {
        // Going back to Loading first means a retry after a failure clears the error before the
        // new fetch runs.
        uiState.value = State.Loading(versionLabel)

        viewModelScope.launch {
            when(val result = fetchConfigUseCase()) {
                is Success -> result.value.run {
                    uiState.update {
                        // Only event and update come from the config; other fields, such as an
                        // ongoing download, are kept.
                        it.data.withDefaultState().copy(
                            event = event,
                            update = update
                        ).toSuccess()
                    }
                }

                is Failure -> uiState.value = result.error.toError()
            }
        }
    }

    // Resets the download progress, then mirrors every download update (or failure) into the UI state.
    fun startDownload(url: String) {
        viewModelScope.launch {
            // The reset to an empty Download happens only when data is present; otherwise the
            // state is left unchanged until the first emission.
            uiState.value.data?.let { data ->
                uiState.update {
                    data.copy(
                        download = Download()
                    ).toSuccess()
                }
            }

            // An exception ends the flow; catch turns it into a success state whose download holds
            // the error.
            downloadUseCase(url)
                .catch { exception ->
                    uiState.update {
                        it.data
                            .withDefaultState().copy(
                                download = Download(
                                    error = exception
                                )
                            ).toSuccess()
                    }
                }.collect { download ->
                    uiState.update {
                        it.data
                            .withDefaultState().copy(
                                download = download
                            ).toSuccess()
                    }
                }
        }
    }

}
