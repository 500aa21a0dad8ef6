/*
 * Turns the rating preferences into a stream of whether the app may ask for a rating.
 */
package rating

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.valrino.data.rating.local.RatingPreferencesFlowMapper
import com.valrino.data.rating.local.handleRatingError
import com.valrino.domain.rating.model.RatingStatus
import com.valrino.domain.rating.usecase.LatestLiveTimeFilter
import com.valrino.domain.rating.usecase.NeverAskAgainFilter
import com.valrino.domain.rating.usecase.RatingStatusMapper
import com.valrino.domain.rating.usecase.ShowCountFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** The rating prompt's store: whether the home may ask the user to rate the app now. */
class RatingMapper(private val dataStore: DataStore<Preferences>) {
    fun observeRatingEligibility(): Flow<RatingStatus?> {
        val preferences = dataStore.data.catch { handleRatingError(it) }
        // The flow is cold. Each collection reads the store again and passes every preferences
        // value through a new chain of nested collectors. The innermost one, RatingStatusMapper,
        // gets this flow's own collector, and RatingPreferencesFlowMapper is the outermost.
        return flow {
            preferences.collect(
                RatingPreferencesFlowMapper(
                    NeverAskAgainFilter(ShowCountFilter(LatestLiveTimeFilter(RatingStatusMapper(this)))),
                    this@RatingMapper
                )
            )
        }
    }
}
