package com.valrino.config.model

import com.squareup.moshi.JsonClass

/** The device and app details sent as JSON in the "UserAgent" header of every request. */
@JsonClass(generateAdapter = false)
data class UserAgent(
    val os: Int,
    val store: String,
    val device: String,
    val afcn: String,
    val adId: String,
    val language: String,
    val appName: String,
    val versionCode: Int,
    val resolution: String,
    val versionName: String,
)
