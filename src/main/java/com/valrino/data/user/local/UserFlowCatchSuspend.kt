package com.valrino.data.user.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Read failures caused by I/O fall back to empty preferences; anything else is rethrown.
suspend fun FlowCollector<Preferences>.handleUserError(e: Throwable) {
    // Only IOException is absorbed; cancellation and other errors still reach the collector.
    when (e) {
        is IOException -> {
            Log.w("UserStore", e)
            // Collectors get defaults instead of a failed flow.
            emit(emptyPreferences())
        }

        else -> throw e
    }
}
