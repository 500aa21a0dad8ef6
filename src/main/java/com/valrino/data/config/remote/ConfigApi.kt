/*
 * Retrofit endpoints: one fetches update configuration by version, device type and store, the
 * other streams a file from any URL.
 */
package com.valrino.data.config.remote

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

import result.Result

import com.valrino.data.config.model.response.ConfigDTO

import okhttp3.ResponseBody

interface ConfigApi {
    @GET(value = "sport/sport/get_update_config/v/{versionName}/devicetype/{deviceType}/store/{store}")
    suspend fun getUpdateConfig(
        @Path("versionName") versionName: String,
        @Path("deviceType") deviceType: String,
        @Path("store") store: String,
    ): Result<List<ConfigDTO>>

    /**
     * Streaming leaves the body unbuffered, so the caller reads and closes it.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
