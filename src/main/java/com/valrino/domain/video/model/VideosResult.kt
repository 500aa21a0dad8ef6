/*
 * Holds an optional abroadImage and optional video groups; GetVideosUseCase sets one.
 */
package com.valrino.domain.video.model

import kotlinx.collections.immutable.ImmutableList

data class VideosResult(
    val abroadImage: String?,
    val videoList: ImmutableList<VideosData>?
)
