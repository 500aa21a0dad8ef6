/*
 * Keeps the recommendation channel id in the "recommendation" DataStore. getPreferences streams
 * the stored values as RecommendationPreferencesDTO, and saveChannelId writes a new id.
 */
package repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.norbevex.recommendation.data.local.PutRecommendationIdJob
import com.norbevex.recommendation.data.local.RecommendationFlowErrorHandler
import com.norbevex.recommendation.data.local.RecommendationPreferencesMapper
import com.norbevex.recommendation.data.model.RecommendationPreferencesDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import prefs.preferencesStore

/** Where the TV recommendations keep the id of the app's channel in the TV provider. */
class SportRecommendationsRepository(private val dataStore: DataStore<Preferences>) {
    fun getPreferences(): Flow<RecommendationPreferencesDTO> {
        // The error handler receives this flow's collector along with the error.
        val preferences = dataStore.data.catch { RecommendationFlowErrorHandler(this, it) }
        // Cold: each collection starts a new read of the store and maps every preferences value
        // through RecommendationPreferencesMapper.
        return flow { preferences.collect(RecommendationPreferencesMapper(this, this@SportRecommendationsRepository)) }
    }

    suspend fun saveChannelId(id: Long) {
        // edit is an atomic read-modify-write that suspends until the change is written, after
        // which getPreferences collectors get the new value.
        dataStore.edit { PutRecommendationIdJob(it, id) }
    }

    /**
     * Goes through preferencesStore, so every caller shares one DataStore for the file.
     */
    companion object {
        /** The "recommendation" preferences DataStore. */
        @JvmStatic
        fun dataStore(context: Context): DataStore<Preferences> = preferencesStore(context, "recommendation")
    }
}
