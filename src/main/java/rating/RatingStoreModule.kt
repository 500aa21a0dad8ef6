package rating

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The "rating" preferences DataStore: one instance per file in this process, as DataStore allows no second one. */
object RatingStoreModule {
    private val stores = HashMap<File, DataStore<Preferences>>()

    @JvmStatic
    @Synchronized
    fun dataStore(context: Context): DataStore<Preferences> {
        val file = context.applicationContext.preferencesDataStoreFile("rating")
        return stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
    }
}
