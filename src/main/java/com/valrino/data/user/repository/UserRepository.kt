package com.valrino.data.user.repository

import com.valrino.data.user.model.UserDTO
import com.valrino.data.user.remote.UserRemoteDataSource
import mapper.UserMapper
import result.Success

class UserRepository(
    private val dataStore: UserMapper,
    private val remote: UserRemoteDataSource
) {
    suspend fun syncUserInfo() = when (val networkResponse = remote.getUserInfo()) {
        is Success -> networkResponse.also {
            val userDTO = UserDTO("", it.data.userId, it.data.username, it.data.mobile)
            // Persist the fetched user details locally.
            dataStore.saveUserDetails(userDTO)
        }
        else -> networkResponse
    }
}
