/*
 * Loads app configuration at startup and downloads an APK into the external cache. On creation it
 * fixes the target file path and fetches the config into the state flow. Later, downloadApk
 * deletes any old file at that path and hands the URL and file to the repository on the IO
 * dispatcher.
 */
package com.valrino.tv.ui.splash

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valrino.tv.data.config.repository.ConfigRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.UiState

class SplashViewModel(app: Application, val configRepository: ConfigRepository) : AndroidViewModel(app) {

    private val context: Context = getApplication<Application>()
    private val mutableState = MutableStateFlow(UiState())

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    private var currentUrl = ""

    private val apkFile: File?

    init {
        // externalCacheDir is null when external storage is unavailable, and apkFile then stays
        // null.
        apkFile = context.externalCacheDir?.run {
            val path = absolutePath
            File(path, "valriNoTv.apk")
        }
        viewModelScope.launch {
            val config = configRepository.getConfig()
            mutableState.update { it.copy(data = config) }
        }
    }

    fun downloadApk(url: String) {
        currentUrl = url
        apkFile?.run { if (exists()) delete() }
        viewModelScope.launch(Dispatchers.IO) {
            configRepository.downloadFile(url, apkFile)
        }
    }
}
