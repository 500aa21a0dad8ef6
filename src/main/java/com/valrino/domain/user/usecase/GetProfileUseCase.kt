/*
 * Syncs user info through the repository and maps it into a Profile, returning any Failure
 * unchanged.
 */
package com.valrino.domain.user.usecase

import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.user.model.Profile
import javax.inject.Inject
import result.Failure
import result.Result
import result.Success

class GetProfileUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend fun getProfile(): Result<Profile> {
        
        return when (val userInfoData = repository.syncUserInfo()) {
            is Success -> {

                val resultData = userInfoData.value

                // Only picB, mobile and username are carried over, and the picture field takes the
                // picB value.
                Success(Profile(
                    picture = resultData.picB,
                    mobile = resultData.mobile,
                    username = resultData.username
                ))
            }
            is Failure -> userInfoData
        }
    }
}
