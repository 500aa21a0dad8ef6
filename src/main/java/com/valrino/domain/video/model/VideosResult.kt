package com.valrino.domain.video.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class VideosResult(
    val abroadImage: String?,
    val videoList: CategoryList<VideosData>?
)
