package com.valrino.feature.video.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class VideoUiState(
    val abroadImage: String?,
    val videos: CategoryList?,
    val videosTv: CategoryList?
)
