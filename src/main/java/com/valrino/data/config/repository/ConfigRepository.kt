/*
 * Syncs the remote update configuration, caching its app config locally only on Success, and reads
 * the device advertising ID and stores it.
 */
package com.valrino.data.config.repository

import result.Result
import result.Success

import com.valrino.data.config.local.LocalConfigDataSource
import com.valrino.data.config.model.response.ConfigDTO
import com.valrino.data.config.remote.RemoteConfigSource
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class ConfigRepository(
    val remoteSource: RemoteConfigSource,
    val localSource: LocalConfigDataSource
) {
    suspend fun syncConfig(): Result<ConfigDTO> {
        val result = remoteSource.fetchUpdateConfig()
        if (result is Success) {
            localSource.saveAppConfig(result.value.appConfig)
        }
        return result
    }

    suspend fun fetchAdvertisingId() = runCatching {
        // A null ID becomes an empty string; runCatching turns any thrown exception, including one
        // from saving, into a failed Result.
        val adid = AdvertisingIdClient.getAdvertisingIdInfo(remoteSource.context).id ?: ""
        localSource.saveAdvertisingId(adid)
        adid
    }
}
