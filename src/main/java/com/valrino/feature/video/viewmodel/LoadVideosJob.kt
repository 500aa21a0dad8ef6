package com.valrino.feature.video.viewmodel

import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.feature.video.model.VideoUiState
import kotlinx.collections.immutable.toImmutableList
import logging.Logger
import result.Failure
import result.Success
import util.errorMessage
import util.labelText

internal class LoadVideosJob(private val viewModel: VideoViewModel) {

    suspend operator fun invoke() {
        when (val response = viewModel.videoUseCase.getVideos()) {
            is Failure -> {
                val failure = response.value
                Logger.e(errorMessage(failure))
                viewModel.mutableState.value = failure.toError()
            }

            is Success -> {
                val result = response.value
                val abroadImage = result.abroadImage
                val videoList = result.videoList
                val categoryList = result.videoList?.map { categoryItem ->
                    val maxItem = categoryItem.maxItem
                    val list = categoryItem.list.map { video ->
                        MatchItem(
                            matchId = video.id,
                            uid = video.uid,
                            team1Logo = "",
                            team2Logo = "",
                            time = video.title,
                            thumbnail = if (viewModel.appConfig.isMobile()) video.poster else video.bigPoster,
                            subTitle = video.description,
                            isVideo = true
                        )
                    }.toImmutableList()
                    MatchRow(
                        title = labelText(viewModel, categoryItem.type.label),
                        seeAllEnabled = false,
                        all = maxItem,
                        list = list
                    )
                }?.toImmutableList()
                viewModel.mutableState.value = VideoUiState(
                    abroadImage = abroadImage,
                    videoList = videoList,
                    categoryList = categoryList
                )
                    .toSuccess()
            }
        }
    }
}
