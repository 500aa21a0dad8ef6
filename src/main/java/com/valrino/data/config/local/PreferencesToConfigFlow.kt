/*
 * Adapts a collector of config DTOs into a collector of raw preferences. Each preferences value it
 * receives becomes one ConfigPreferencesDTO that is passed downstream.
 */
package com.valrino.data.config.local

import androidx.datastore.preferences.core.Preferences
import com.valrino.data.config.model.ConfigPreferencesDTO
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesToConfigFlow(
    private val downstream: FlowCollector<ConfigPreferencesDTO>,
    private val dataSource: LocalConfigDataSource
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing keys fall back to defaults, so empty preferences yield afcn "", adid "",
        // loginUrl "" and showMultiLanguage true.
        downstream.emit(
            ConfigPreferencesDTO(
                afcn = value[ConfigPreferenceKeys.afcnKey] ?: "",
                adid = value[ConfigPreferenceKeys.adidKey] ?: "",
                loginUrl = value[ConfigPreferenceKeys.loginUrlKey] ?: "",
                showMultiLanguage = value[ConfigPreferenceKeys.multiLanguageKey] ?: true,
            )
        )
    }
}
