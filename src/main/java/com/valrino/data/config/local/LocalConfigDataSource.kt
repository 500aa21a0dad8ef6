/*
 * Reads the config DataStore as a flow of ConfigPreferencesDTO and writes into it. Read errors go
 * to PreferencesCatchHandler before anything is mapped. The app config and the advertising id are
 * each written by their own writer inside a DataStore edit.
 */
package com.valrino.data.config.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.valrino.data.config.model.ConfigPreferencesDTO
import com.valrino.data.config.model.response.ConfigDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// The stored config and what saves it.
class LocalConfigDataSource(val dataStore: DataStore<Preferences>) {
    /**
     * The flow is cold: each collector gets its own collection of dataStore.data, and
     * PreferencesToConfigFlow emits into that collector's flow for each snapshot.
     */
    val configFlow: Flow<ConfigPreferencesDTO> = dataStore.data
        .catch { PreferencesCatchHandler().handle(this, it) }
        .let { preferences -> flow { preferences.collect(PreferencesToConfigFlow(this, this@LocalConfigDataSource)) } }

    /**
     * DataStore runs edit as one atomic read-modify-write, so concurrent saves do not overwrite
     * each other's keys.
     */
    suspend fun saveAppConfig(config: ConfigDTO.AppConfigDTO) {
        dataStore.edit { ConfigPreferencesWriter(config).write(it) }
    }

    suspend fun saveAdvertisingId(adid: String) {
        dataStore.edit { AdidPreferenceWriter(adid).write(it) }
    }
}
