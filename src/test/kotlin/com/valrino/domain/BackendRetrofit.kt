package com.valrino.domain

import calladapter.ApiCallAdapterFactory
import config.AppConfigModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's Retrofit as AppComponent builds it (its JSON converter and Result call adapter) over [client], on the backend stand-in's [baseUrl]. */
fun backendRetrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()): Retrofit = Retrofit.Builder().client(client).baseUrl(baseUrl)
    .addConverterFactory(MoshiConverterFactory.create(AppConfigModule.provideMoshi())).addCallAdapterFactory(ApiCallAdapterFactory(0)).build()
