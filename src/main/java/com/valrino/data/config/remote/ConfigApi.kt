package com.valrino.data.config.remote

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Streaming as w
import retrofit2.http.Url as y_2

import result.Result

import com.valrino.data.config.model.response.ConfigDTO

import okhttp3.ResponseBody as H_2

interface ConfigApi {
    @f_2(value = "sport/sport/get_update_config/v/{versionName}/devicetype/{deviceType}/store/{store}")
    suspend fun getUpdateConfig(
        @s_2("versionName") versionName: String,
        @s_2("deviceType") deviceType: String,
        @s_2("store") store: String,
    ): Result<List<ConfigDTO>>

    @w
    @f_2
    suspend fun downloadFile(@y_2 url: String): H_2
}
