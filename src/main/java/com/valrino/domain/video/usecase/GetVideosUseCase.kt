/*
 * Loads the video listing and reduces it to a VideosResult. When the response carries an abroad
 * image, only that image is returned and no groups are built. Otherwise each category that is
 * present is mapped into its own VideosData and collected in a fixed order. API failures pass
 * through untouched.
 */
package com.valrino.domain.video.usecase

import com.valrino.domain.video.model.VideoType
import com.valrino.domain.video.model.VideosData
import com.valrino.domain.video.model.VideosResult
import kotlinx.collections.immutable.toImmutableList
import result.Failure
import result.Result
import result.Success
import videoapi.VideoApi

class GetVideosUseCase(
    private val videoApi: VideoApi,
) {

    suspend operator fun invoke(): Result<VideosResult> {
        return when (val response = videoApi.getVideos()) {
            is Success -> {
                val data = response.value
                // A non-null abroadImage takes precedence over any video groups in the same
                // response.
                when (data.abroadImage) {
                    null -> {
                        // Groups are added in the order VIP, football, other, and a null category
                        // is skipped, so the list holds zero to three entries, each with the
                        // default maxItem of 5 and no abroadImg.
                        val list = mutableListOf<VideosData>()
                        data.vipVideo?.let {
                            list.add(
                                VideosData(
                                    list = VideoMapper.toDomainVideos(it),
                                    type = VideoType.VIP
                                )
                            )
                        }
                        data.footballVideo?.let {
                            list.add(
                                VideosData(
                                    list = VideoMapper.toDomainVideos(it),
                                    type = VideoType.FOOTBALL
                                )
                            )
                        }
                        data.otherVideo?.let {
                            list.add(
                                VideosData(
                                    list = VideoMapper.toDomainVideos(it),
                                    type = VideoType.OTHER
                                )
                            )
                        }
                        // abroadImage stays null on this branch; a response with all categories
                        // null yields an empty list, not null.
                        Success(VideosResult(null, list.toImmutableList()))
                    }

                    else -> {
                        Success(VideosResult(data.abroadImage, null))
                    }
                }
            }

            is Failure -> {
                response
            }
        }
    }
}
