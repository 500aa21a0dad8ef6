/*
 * Fetches one video's details by uid and turns them into a MatchInfo. The API result is checked
 * first. On success the attributes are copied over, with text cleaned, the poster picked by device
 * type and fixed non-live values filled in. A failure is returned unchanged. Because this is a get
 * operator, callers write useCase[uid].
 */
package com.valrino.domain.video.usecase

import com.valrino.R
import com.valrino.core.model.AppConfig
import com.valrino.core.model.MatchInfo
import com.valrino.core.model.PlaybackSpeed
import kotlinx.collections.immutable.persistentListOf
import result.Failure
import result.Result
import result.Success
import resources.AppContextHolder
import videoapi.VideoApi
import util.cleanText
import java.util.Date

class GetVideoDetailsUseCase(
    private val appConfig: AppConfig,
    private val videoApi: VideoApi,
    private val stringProvider: AppContextHolder,
) {
    suspend operator fun get(uid: String): Result<MatchInfo> {
        val result = videoApi.getVideoDetails(uid)
        return when (result) {
            is Success -> {
                val data = result.value.attributes
                // The details are treated as a recorded item: not live, archived, with zero
                // remaining time and a start time set to the moment of mapping. The speed list
                // offers seven steps from 0.5 to 2.0, and only the 1.0 entry takes a localized
                // label.
                Success(
                    MatchInfo(
                        matchId = data.id.toInt(),
                        uid = data.uid,
                        title = data.title.cleanText(),
                        image = when {
                            // Mobile gets poster and other devices get bigPoster; a missing image
                            // becomes an empty string rather than null.
                            appConfig.isMobile() -> data.poster ?: ""
                            else -> data.bigPoster ?: ""
                        },
                        m3u8 = data.link,
                        isLive = false,
                        archive = true,
                        remainTime = 0L,
                        description = data.description.cleanText(),
                        startTimeDate = Date(),
                        reporterName = null,
                        playbackSpeedList = persistentListOf(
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
