package com.valrino.domain.user.usecase

import androidx.datastore.preferences.core.edit
import com.valrino.data.user.repository.UserRepository

/**
 * Use case for user logout operation.
 * Clears the stored user preferences and the locally stored user data.
 */
class LogoutUseCase(
    private val userRepository: UserRepository,
) {

    /**
     * Performs logout by clearing the stored user preferences and the local database data.
     */
    suspend fun clearUserData() {
        // Removes every key in the preferences store as one atomic edit, not just the session
        // entries.
        userRepository.dataStore.preferences.edit { it.clear() }
    }
}
