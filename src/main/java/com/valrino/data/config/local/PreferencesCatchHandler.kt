/*
 * Handles errors from a preferences flow by turning read failures into an empty preferences
 * emission and rethrowing anything else.
 */
package com.valrino.data.config.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import logging.Logger
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesCatchHandler() {

    suspend fun handle(
        downstream: FlowCollector<Preferences>,
        t: Throwable
    ) {
        // An IOException is logged and replaced by empty preferences, so collectors fall back to
        // defaults instead of failing.
        if (t is IOException) {
            Logger.logError()
            downstream.emit(emptyPreferences())
        } else throw t
    }
}
