/*
 * Writes the adid given at construction into mutable preferences, replacing any value already
 * stored under that key.
 */
package com.valrino.data.config.local

import androidx.datastore.preferences.core.MutablePreferences

internal class AdidPreferenceWriter(private val adid: String) {
    fun write(preferences: MutablePreferences) {
        preferences[ConfigPreferenceKeys.adidKey] = adid
    }
}
