/*
 * Wraps ConfigApi, filling the config request from AppConfig and reducing the list reply to one
 * entry, and turns a file download into a Download of stream and length.
 */
package com.valrino.data.config.remote

import result.Failure
import result.Result
import result.Success
import android.content.Context

import com.valrino.core.model.AppConfig
import com.valrino.data.config.model.Download
import com.valrino.data.config.model.response.ConfigDTO

class RemoteConfigSource(
    val context: Context,
    val api: ConfigApi,
    val appConfig: AppConfig
) {
    suspend fun downloadFile(url: String): Download {
        val response = api.downloadFile(url)
        return Download(response.byteStream(), response.contentLength())
    }

    suspend fun fetchUpdateConfig(): Result<ConfigDTO> {
        val result = api.getUpdateConfig(
            versionName = appConfig.versionName,
            deviceType = appConfig.deviceType,
            store = appConfig.store,
        )
        return when (result) {
            is Success -> Success(result.value.single())
            is Failure -> result
        }
    }
}
