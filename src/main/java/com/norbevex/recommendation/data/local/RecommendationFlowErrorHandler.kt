/*
 * Handles a failure from the preferences flow by logging an IOException and emitting empty
 * preferences. Any other exception is rethrown.
 */
package com.norbevex.recommendation.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException

internal suspend fun RecommendationFlowErrorHandler(
    collector: FlowCollector<Preferences>,
    exception: Throwable,
) = if (exception is IOException) {
    exception.printStackTrace()
    // Downstream then sees no keys, so mapped values come out null.
    collector.emit(emptyPreferences())
} else {
    throw exception
}
