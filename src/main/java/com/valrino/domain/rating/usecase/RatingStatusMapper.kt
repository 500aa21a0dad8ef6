/*
 * Turns each preferences value into a RatingStatus or null from countOfShow and the whole hours
 * since latestLiveTime, and always sends the result downstream, null included.
 */
package com.valrino.domain.rating.usecase

import com.valrino.data.rating.model.RatingPreferencesDTO
import com.valrino.domain.rating.model.RatingStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

class RatingStatusMapper(
    private val downstream: FlowCollector<RatingStatus?>
) : FlowCollector<RatingPreferencesDTO> {

    override suspend fun emit(value: RatingPreferencesDTO) {
        val currentTime = System.currentTimeMillis()
        val latestLiveTime = value.latestLiveTime
        val timeDiff = (currentTime - latestLiveTime).milliseconds
        // inWholeHours truncates, so 6h59m gives 6 and a count of 1 still emits null; a future
        // latestLiveTime gives a negative hour count.
        val hoursDiff = timeDiff.inWholeHours

        val ratingStatus = when (value.countOfShow) {
            0 -> {
                RatingStatus(hasNeverAskAgain = false)
            }

            1 -> if (hoursDiff >= 7) RatingStatus(hasNeverAskAgain = true) else null
            else -> if (hoursDiff >= 23) RatingStatus(hasNeverAskAgain = false) else null
        }

        downstream.emit(ratingStatus)
    }
}
