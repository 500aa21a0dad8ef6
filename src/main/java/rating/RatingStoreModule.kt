/*
 * Gives the rating preferences DataStore, taken from preferencesStore so each call returns the
 * same instance.
 */
package rating

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import prefs.preferencesStore

/** The "rating" preferences DataStore. */
object RatingStoreModule {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = preferencesStore(context, "rating")
}
