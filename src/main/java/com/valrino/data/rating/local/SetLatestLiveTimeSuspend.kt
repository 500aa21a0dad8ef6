/*
 * Writes the given millisecond time under the latest-live-time key, replacing any earlier value.
 */
package com.valrino.data.rating.local

import androidx.datastore.preferences.core.MutablePreferences
import com.valrino.data.rating.local.RatingPreferenceKeys.latestLiveTimeKey

fun MutablePreferences.setLatestLiveTime(timeInMillis: Long) {
    this[latestLiveTimeKey] = timeInMillis
}
