package com.valrino.domain.user.usecase

import androidx.datastore.core.Y_2
import androidx.datastore.preferences.core.edit
import com.valrino.data.user.repository.UserRepository
import dao.UserDao

/**
 * Use case for user logout operation.
 * Clears the stored user preferences and the locally stored user data.
 */
class LogoutUseCase(
    private val userRepository: UserRepository,
    private val dataStore: Y_2

) {

    /**
     * Performs logout by clearing the stored user preferences and the local database data.
     */
    suspend fun clearUserData() {
        userRepository.dataStore.preferences.edit { it.clear() }
        ((dataStore.b as Y_2).b as UserDao).clearUser()
    }
}
