/*
 * A background coroutine worker makes sure a recommendation channel exists and then refills it
 * with today's match programs. doWork calls syncChannel first to get a channel id, then passes it
 * to insertPrograms. Both steps go through RecommendationSyncTask. An exception from either step
 * is logged and the work is retried a limited number of times.
 */
package com.norbevex.recommendation.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norbevex.recommendation.domain.usecase.CachedItemsUseCase
import com.norbevex.recommendation.domain.usecase.RecommendationSource
import com.norbevex.recommendation.domain.usecase.RecommendedMatchesUseCase
import kotlinx.coroutines.flow.firstOrNull
import logging.Logger
import result.Success

class RecommendationWorker(
    context: Context,
    params: WorkerParameters,
    private val recommendation: RecommendationSyncTask,
    private val getChannelId: CachedItemsUseCase,
    private val getChannelData: RecommendationSource,
    private val getTodayMatches: RecommendedMatchesUseCase
) : CoroutineWorker(context, params) {


    override suspend fun doWork(): Result {
        return try {
            val channelId= syncChannel()
            // If no channel id comes back, programs are skipped but the work still reports
            // success.
            if (channelId!=null){
                insertPrograms(channelId)
            }
            Result.success()
        } catch (e: Exception) {
            Logger.w("recordException=>${e}")
            // runAttemptCount is 0 on the first run, so runs 0, 1 and 2 retry and the fourth run
            // fails.
            if (runAttemptCount < 3) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    // Updates the cached channel, else reuses a matching channel already in the provider, else creates one.
    suspend fun syncChannel():Long? {
        val channel = getChannelData.channelData
        // Only the first emission of the cached flow is read; an empty flow also yields null.
        when (val result = getChannelId.observeCachedItems().firstOrNull()) {
            null -> {
                val existingId = recommendation.findChannelId(channel.id)
                if (existingId != null) {
                    recommendation.removeChannelPrograms(existingId)
                    return existingId
                }
                return recommendation.insertChannel(channel)
            }
            else -> {
                recommendation.updateChannel(result, channel)
                return result
            }
        }
    }

    suspend fun insertPrograms(channelId: Long) {

        val result = getTodayMatches.fetchMatchPrograms()
        // Any non-Success result returns before deleting, so the channel keeps its earlier
        // programs.
        if (result !is Success)
            return

        val programs=result.data

        // Clearing first leaves only this fetch's programs on the channel.
        recommendation.deleteProgramsForChannel(channelId)
        programs.forEach { program ->
            recommendation.insertProgram(channelId, program)
        }
    }

    companion object {
        const val WORK_TAG = "recommendation_worker"
    }
}
