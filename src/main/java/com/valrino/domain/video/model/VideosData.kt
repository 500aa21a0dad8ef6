/*
 * Holds one category's videos, with maxItem defaulting to five.
 */
package com.valrino.domain.video.model

data class VideosData(
    val maxItem: Int = 5,
    val list: List<Video>,
    val abroadImg: String? = null,
    val type: VideoType = VideoType.VIP,
)
