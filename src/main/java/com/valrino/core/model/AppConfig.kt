package com.valrino.core.model

/** The build's settings: which app, store and device this is, and where its backend lives. */
data class AppConfig(
    val appId: String,
    val store: String,
    val appName: String,
    val baseUrl: String,
    val isDebug: Boolean,
    val versionCode: Int,
    val basePathUrl: String,
    val storeLink: String,
    val isMobile: Boolean,
    val deviceType: String,
    val versionName: String,
    val applicationId: String,
)
