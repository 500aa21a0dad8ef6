/*
 * Gives the preferences DataStore named config, built through preferencesStore.
 */
package configstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import prefs.preferencesStore

/** The "config" preferences DataStore. */
object ConfigStoreModule {
    /**
     * JvmStatic lets Java code call it as a static method.
     */
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = preferencesStore(context, "config")
}
