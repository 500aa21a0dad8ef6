package com.valrino.data.config.remote

import U7.f_2
import U7.s_2
import U7.w
import U7.y_2

import result.Result
import errors.AppError

import com.valrino.data.config.model.response.ConfigDTO

import okhttp3.H_2

interface ConfigApi {
    @f_2(value = "sport/sport/get_update_config/v/{versionName}/devicetype/{deviceType}/store/{store}")
    suspend fun getUpdateConfig(
        @s_2("versionName") versionName: String,
        @s_2("deviceType") deviceType: String,
        @s_2("store") store: String,
    ): Result<AppError, List<ConfigDTO>>

    @w
    @f_2
    suspend fun downloadFile(@y_2 url: String): H_2
}
