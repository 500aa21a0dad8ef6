package com.norbevex.recommendation.model

data class ChannelData(
    val id: String,
    val title: String,
    val iconUrl: Int,
    val appLinkIntent: String
)
