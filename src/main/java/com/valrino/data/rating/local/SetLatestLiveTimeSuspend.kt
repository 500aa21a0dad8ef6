package com.valrino.data.rating.local

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setLatestLiveTime(timeInMillis: Long) {
    this[latestLiveTimeKey] = timeInMillis
}
