/*
 * Runs the video use case once and writes the outcome into the view model's mutable state,
 * replacing whatever value it held. A failure is logged and turned into an error state. A success
 * becomes a VideoUiState that carries the raw video list next to a parallel list of rows built
 * from the same categories. The job reads videoUseCase, mutableState, appConfig and the
 * Application from the view model it wraps.
 */
package com.valrino.feature.video.viewmodel

import android.app.Application
import android.util.Log
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import com.valrino.feature.video.model.VideoUiState
import kotlinx.collections.immutable.toImmutableList
import result.Failure
import result.Success

internal class LoadVideosJob(private val viewModel: VideoViewModel) {

    suspend operator fun invoke() {
        when (val response = viewModel.videoUseCase()) {
            is Failure -> {
                val failure = response.error
                Log.e("VideoViewModel", failure.message)
                viewModel.mutableState.value = failure.toError()
            }

            is Success -> {
                val result = response.value
                val abroadImage = result.abroadImage
                val videoList = result.videoList
                // A null videoList gives null rows, so videos and videosTv are either both null or
                // both present. Link and tags are left empty, and the image is the poster on
                // mobile and bigPoster otherwise.
                val categoryList = result.videoList?.map { categoryItem ->
                    val maxItem = categoryItem.maxItem
                    val list = categoryItem.list.map { video ->
                        MatchItem(
                            id = video.id,
                            uuid = video.uid,
                            link = "",
                            tags = "",
                            title = video.title,
                            image = if (viewModel.appConfig.isMobile()) video.poster else video.bigPoster,
                            description = video.description,
                            hasVideo = true
                        )
                    }.toImmutableList()
                    // The row title comes from resolving the category type's label as a string
                    // resource id, and maxItems is passed through unchanged.
                    MatchRow(
                        title = viewModel.getApplication<Application>().getString(categoryItem.type.label),
                        isLive = false,
                        maxItems = maxItem,
                        items = list
                    )
                }?.toImmutableList()
                viewModel.mutableState.value = VideoUiState(
                    abroadImage = abroadImage,
                    videos = videoList,
                    videosTv = categoryList
                )
                    .toSuccess()
            }
        }
    }
}
