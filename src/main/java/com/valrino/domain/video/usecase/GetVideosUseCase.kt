package com.valrino.domain.video.usecase

import android.support.v4.media.session.b_2
import com.valrino.domain.video.model.VideoType
import com.valrino.domain.video.model.VideosData
import com.valrino.domain.video.model.VideosResult
import common.Failure
import common.Result
import common.Success
import kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2
import remote.RemoteClient

class GetVideosUseCase(
    private val remoteClient: n_2,
) {

    suspend operator fun invoke(): Result<VideosResult> {
        return when (val response = ((remoteClient.b as n_2).b as RemoteClient).getVideos()) {
            is Success -> {
                val data = response.value
                when (data.abroadImage) {
                    null -> {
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
                        Success(VideosResult(null, b_2.a0(list)))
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
