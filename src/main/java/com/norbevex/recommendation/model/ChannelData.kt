/*
 * Describes a channel: identifier, title, icon resource id and link intent string.
 */
package com.norbevex.recommendation.model

data class ChannelData(
    val id: String,
    val title: String,
    val iconRes: Int,
    val appLinkIntent: String
)
