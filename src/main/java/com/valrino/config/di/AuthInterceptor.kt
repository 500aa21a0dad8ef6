package com.valrino.config.di

import I7.g_2
import com.valrino.domain.user.usecase.GetTokenUseCase
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.G_2
import okhttp3.u_2

class AuthInterceptor(
    val getToken: Provider<GetTokenUseCase>
) : u_2 {
    override fun a(chain: g_2): G_2 {
        val requestBuilder = chain.e.i()
        return runBlocking {
            val token = getToken.get().execute()
            if (token.isNotEmpty()) {
                requestBuilder.c("Authorization", "Bearer $token") // Add the token to the header
            }
            chain.b(requestBuilder.a())
        }
    }
}
