package com.valrino.feature.video.model

import com.valrino.core.model.MatchRow
import com.valrino.domain.video.model.VideosData
import kotlinx.collections.immutable.ImmutableList as CategoryList

data class VideoUiState(
    val abroadImage: String?,
    val videos: CategoryList<VideosData>?,
    val videosTv: CategoryList<MatchRow>?
)
