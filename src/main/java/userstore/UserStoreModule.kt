package userstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Outside preferencesStore's map: opening "user" there too would make a second instance on one
 * file.
 */
private val Context.userStore: DataStore<Preferences> by preferencesDataStore(name = "user")

/** The user DataStore: one instance per process, as DataStore allows only one per file. */
object UserStoreModule {
    fun dataStore(context: Context): DataStore<Preferences> = context.userStore
}
