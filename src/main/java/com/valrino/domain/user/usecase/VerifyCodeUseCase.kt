/*
 * Sends the code through the repository's remote source. On success it builds a User, using empty
 * strings for a null jwt, username or mobile number and keeping a null id as null. Any failure is
 * returned unchanged.
 */
package com.valrino.domain.user.usecase

import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.user.model.User
import result.Failure
import result.Result
import result.Success

class VerifyCodeUseCase(
    private val userRepository: UserRepository
) {
    suspend fun verifyCode(code: String): Result<User> =
        when (val result = userRepository.remote.verifyCode(code)) {
            is Success -> {
                val response = result.data
                Success(User(response.jwt ?: "", response.id?.toString(), response.username?:"", response.mobileNumber?:""))
            }
            is Failure -> result
        }
}
