/*
 * Copies two fields of an app config, afcn and login URL, into mutable preferences.
 */
package com.valrino.data.config.local

import androidx.datastore.preferences.core.MutablePreferences
import com.valrino.data.config.model.response.ConfigDTO

internal class ConfigPreferencesWriter(private val config: ConfigDTO.AppConfigDTO) {

    /**
     * Only these two keys change, so adid and the multi-language flag keep their stored values.
     */
    fun write(preferences: MutablePreferences) {
        preferences[ConfigPreferenceKeys.afcnKey] = config.afcn
        preferences[ConfigPreferenceKeys.loginUrlKey] = config.loginUrl
    }
}
