/*
 * Links the remote source to the local UserMapper store. syncUserInfo fetches user info and saves
 * it locally only on Success, then returns the same result. The other methods forward to the data
 * source, or straight to its api, without touching the store.
 */
package com.valrino.data.user.repository

import com.valrino.data.user.model.UserDTO
import com.valrino.data.user.remote.UserRemoteDataSource
import com.valrino.data.user.model.request.NoticeRequest
import userdata.UserMapper
import result.Success

class UserRepository(
    val dataStore: UserMapper,
    val remote: UserRemoteDataSource
) {
    suspend fun syncUserInfo() = when (val networkResponse = remote.getUserInfo()) {
        is Success -> networkResponse.also {
            // UserDTO is built by position: an empty first argument, followed by the id, username
            // and mobile taken from the response attributes.
            val userDTO = UserDTO("", it.data.userId, it.data.username, it.data.mobile)
            // Persist the fetched user details locally.
            dataStore.saveUserDetails(userDTO)
        }
        else -> networkResponse
    }

    suspend fun setUserNotice(notice: NoticeRequest) = remote.api.setUserNotice(notice)

    suspend fun followTeam(teamId: String, follow: Boolean) = remote.api.followTeam(teamId, follow)

    suspend fun getCode() = remote.getVerifyCode()

    /**
     * This is not a suspend function. It returns the mapper's flow without any network call;
     * syncUserInfo is the method that writes fresh details into that store.
     */
    fun getUser() = dataStore.flow

    suspend fun fetchUserProfileData() = remote.api.getUserProfileData()
}
