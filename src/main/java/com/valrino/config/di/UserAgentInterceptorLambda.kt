package com.valrino.config.di

import I7.g_2
import android.content.res.Resources
import android.os.Build
import com.valrino.config.model.UserAgent
import okhttp3.B_2
import okhttp3.G_2
import okhttp3.s_2
import okhttp3.t
import java.util.Locale

class UserAgentInterceptorLambda(
    private val appConfigInterceptor: AppConfigInterceptor,
    private val device: String?,
    private val requestBuilder: B_2,
    private val chain: t,
    private val url: s_2
) {
    // Sends device and app details as a JSON "UserAgent" header
    suspend operator fun invoke(): G_2 {
        val displayMetrics = Resources.getSystem().displayMetrics
        val resolution =
            "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
        val store = appConfigInterceptor.appConfig.store
        val appName = appConfigInterceptor.appConfig.appName
        val os = Build.VERSION.SDK_INT
        val afcn = appConfigInterceptor.userAgentProvider.get().execute().id
        val adId = appConfigInterceptor.authProvider.get().execute().id
        val versionCode = appConfigInterceptor.appConfig.versionCode
        val versionName = appConfigInterceptor.appConfig.versionName
        val language = Locale.getDefault().language
        val agent =
            UserAgent(
                os,
                store,
                device!!,
                afcn,
                adId,
                language,
                appName,
                versionCode,
                resolution,
                versionName
            )
        val userAgentAdapter = appConfigInterceptor.moshi.adapter(UserAgent::class.java)
        val userAgent = userAgentAdapter.toJson(agent)
        requestBuilder.c("UserAgent", userAgent)
        requestBuilder.a = url
        val request = requestBuilder.a()
        return (chain as g_2).b(request)
    }
}
