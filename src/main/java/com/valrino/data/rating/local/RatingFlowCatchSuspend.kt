package com.valrino.data.rating.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import logging.Logger
import logging.debug
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Read failures caused by I/O fall back to empty preferences; anything else is rethrown.
suspend fun FlowCollector<Preferences>.handleRatingError(e: Throwable) {
    // Only IOException is replaced with empty preferences; cancellation and every other error
    // propagate unchanged.
    when (e) {
        is IOException -> {
            Logger.debug()
            emit(emptyPreferences())
        }

        else -> throw e
    }
}
