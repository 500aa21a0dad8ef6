/*
 * Adds a bearer Authorization header to each outgoing request when the token lookup returns a
 * non-empty token, and otherwise sends the request unchanged.
 */
package com.valrino.config.di

import com.valrino.domain.user.usecase.GetTokenUseCase
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    val getToken: Provider<out GetTokenUseCase>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // runBlocking blocks the calling OkHttp thread for both the token lookup and the rest of
        // the chain.
        return runBlocking {
            val token = getToken.get().execute()
            if (token.isNotEmpty()) {
                requestBuilder.header("Authorization", "Bearer $token") // Add the token to the header
            }
            chain.proceed(requestBuilder.build())
        }
    }
}
