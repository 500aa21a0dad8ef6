/*
 * Builds a UserAgent record from the screen size, OS level, app config values, two ids from
 * providers and the default language. It serializes the record to JSON with the interceptor's
 * Moshi and sends it as the UserAgent header. It runs as a suspend function of a CoroutineScope,
 * using the builder, chain and url it was constructed with. It finishes by pointing the builder at
 * that url and proceeding down the chain.
 */
package com.valrino.config.di

import android.content.res.Resources
import android.os.Build
import com.valrino.config.model.UserAgent
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

class UserAgentInterceptorLambda(
    private val appConfigInterceptor: AppConfigInterceptor,
    private val device: String?,
    private val requestBuilder: Request.Builder,
    private val chain: Interceptor.Chain,
    private val url: HttpUrl
) : suspend (CoroutineScope) -> Response {
    // Sends device and app details as a JSON "UserAgent" header
    override suspend operator fun invoke(scope: CoroutineScope): Response {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Width comes first: metrics of 1080 by 2340 pixels give "1080x2340".
        val resolution =
            "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"
        val store = appConfigInterceptor.appConfig.store
        val appName = appConfigInterceptor.appConfig.appName
        val os = Build.VERSION.SDK_INT
        // Both provider results are fetched on every request and never cached here.
        val afcn = appConfigInterceptor.afcnProvider.get().execute().id
        val adId = appConfigInterceptor.adIdProvider.get().execute().id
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
        requestBuilder.header("UserAgent", userAgent)
        // Setting the url here replaces whatever url the builder held, so the request goes to the
        // given url.
        requestBuilder.url(url)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
