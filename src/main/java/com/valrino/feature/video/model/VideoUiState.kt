package com.valrino.feature.video.model

import category.CategoryList

data class VideoUiState(
    val abroadImage: String?,
    val videos: CategoryList?,
    val videosTv: CategoryList?
)
