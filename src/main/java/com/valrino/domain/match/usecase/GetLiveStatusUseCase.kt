/*
 * Fetches one match's live status and reduces it to a LiveStatus; a Failure from the API is
 * returned as is.
 */
package com.valrino.domain.match.usecase

import com.valrino.domain.match.model.LiveStatus
import result.Failure
import result.Result
import result.Success
import api.ApiProvider

class GetLiveStatusUseCase(
    private val remote: ApiProvider
) {
    suspend fun getLiveStatus(matchId: String): Result<LiveStatus> {
        return when (val response = remote.matchApi.service.liveStatus(matchId)) {
            is Success -> {
                val liveStatusResponse = response.value
                // A null m3u8 becomes an empty link and counts as not live; liveEnd is true only
                // for "yes" in any letter case.
                val result = LiveStatus(
                    link = liveStatusResponse.m3u8 ?: "",
                    isLive = !liveStatusResponse.m3u8.isNullOrEmpty(),
                    isLiveEnd = liveStatusResponse.liveEnd.equals("yes", true)
                )
                Success(result)
            }

            is Failure -> response
        }
    }
}
