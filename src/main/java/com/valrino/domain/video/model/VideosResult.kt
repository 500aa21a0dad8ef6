package com.valrino.domain.video.model

import category.CategoryList

data class VideosResult(
    val abroadImage: String?,
    val videoList: CategoryList?
)
