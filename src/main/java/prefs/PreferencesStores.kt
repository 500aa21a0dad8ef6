package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * Keyed by the resolved file, so two names share a store only if they map to the same file.
 */
private val stores = HashMap<File, DataStore<Preferences>>()

/** The preferences DataStore named [name]: one instance per file in this process, as DataStore allows no second one. */
@Synchronized
fun preferencesStore(context: Context, name: String): DataStore<Preferences> {
    val file = context.applicationContext.preferencesDataStoreFile(name)
    // @Synchronized makes look-up and creation one step, so two threads never build two stores for
    // one file.
    return stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
}
