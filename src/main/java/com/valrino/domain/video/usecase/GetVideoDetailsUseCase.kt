package com.valrino.domain.video.usecase

import com.valrino.R
import com.valrino.core.model.AppConfig
import com.valrino.core.model.MatchInfo
import com.valrino.core.model.PlaybackSpeed
import common.Failure
import common.Result
import common.Success
import kotlin.collections.p_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2
import kotlinx.collections.immutable.implementations.immutableList.h
import remote.RemoteClient
import resources.StringProvider
import util.cleanText
import java.util.Date

class GetVideoDetailsUseCase(
    private val appConfig: AppConfig,
    private val remoteClient: n_2,
    private val stringProvider: StringProvider,
) {
    suspend operator fun get(uid: String): Result<MatchInfo> {
        // The client is reached through two nested holders
        val result = ((remoteClient.b as n_2).b as RemoteClient).getVideoDetails(uid)
        return when (result) {
            is Success -> {
                val data = result.value.attributes
                Success(
                    MatchInfo(
                        id = data.id.toInt(),
                        uid = data.uid,
                        title = data.title.cleanText(),
                        poster = when {
                            appConfig.isMobile() -> data.poster ?: ""
                            else -> data.bigPoster ?: ""
                        },
                        key = data.link,
                        isFavorite = false,
                        isVideo = true,
                        startTime = 0L,
                        description = data.description.cleanText(),
                        date = Date(),
                        channelName = data.description.cleanText(),
                        playbackSpeedList = h.b.d(
                            p_2.O(
                                arrayOf(
                                    PlaybackSpeed(0.5f, "0.5x"),
                                    PlaybackSpeed(0.75f, "0.75x"),
                                    PlaybackSpeed(
                                        1.0f,
                                        stringProvider.getString(R.string.normal)
                                    ),
                                    PlaybackSpeed(1.25f, "1.25x"),
                                    PlaybackSpeed(1.5f, "1.5x"),
                                    PlaybackSpeed(1.75f, "1.75x"),
                                    PlaybackSpeed(2.0f, "2x")
                                )
                            )
                        ),
                    )
                )
            }

            is Failure -> {
                result
            }
        }

    }
}
