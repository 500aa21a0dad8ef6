/*
 * Reads and writes the signed-in user in the user DataStore: flow maps each stored value to a
 * UserDTO, and the save methods write a UserDTO back.
 */
package userdata

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.valrino.data.user.local.UserPreferencesFlowMapper
import com.valrino.data.user.local.handleUserError
import com.valrino.data.user.local.saveUser
import com.valrino.data.user.local.saveUserDetails
import com.valrino.data.user.model.UserDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** The user's local store: the signed-in user kept in the user DataStore. */
class UserMapper(val preferences: DataStore<Preferences>) {

    /**
     * Built once but cold: each collector starts its own read, and errors go to handleUserError
     * before mapping.
     */
    val flow: Flow<UserDTO> = flow {
        preferences.data.catch { handleUserError(it) }.collect(UserPreferencesFlowMapper(this, this@UserMapper))
    }

    suspend fun saveUser(user: UserDTO) {
        // Each edit is one atomic transaction, and once it is written, collectors of flow get the
        // new value.
        preferences.edit { it.saveUser(user) }
    }

    suspend fun saveUserDetails(user: UserDTO) {
        preferences.edit { it.saveUserDetails(user) }
    }
}
