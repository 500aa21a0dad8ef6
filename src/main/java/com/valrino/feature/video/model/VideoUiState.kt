/*
 * Immutable video screen data: an optional abroad image plus two nullable lists, one of TV match
 * rows.
 */
package com.valrino.feature.video.model

import com.valrino.core.model.MatchRow
import com.valrino.domain.video.model.VideosData
import kotlinx.collections.immutable.ImmutableList

data class VideoUiState(
    val abroadImage: String?,
    val videos: ImmutableList<VideosData>?,
    val videosTv: ImmutableList<MatchRow>?
)
