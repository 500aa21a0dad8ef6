/*
 * Strips the NetworkResponse envelope from the three account calls. A Success is rebuilt holding
 * only its attributes. A Failure is passed on unchanged, so callers see the same error object that
 * the API layer produced.
 */
package com.valrino.data.user.remote

import result.Failure
import result.Success

class UserRemoteDataSource(
    val api: UserApiService
) {
    suspend fun getVerifyCode() = when (val networkResponse = api.getVerifyCode()) {
        is Success -> Success(networkResponse.data.attributes)
        is Failure -> networkResponse
    }

    suspend fun getUserInfo() = when (val networkResponse = api.getUserInfo()) {
        is Success -> Success(networkResponse.data.attributes)
        is Failure -> networkResponse
    }

    suspend fun verifyCode(code: String) = when (val networkResponse = api.verifyCode(code)) {
        is Success -> Success(networkResponse.data.attributes)
        is Failure -> networkResponse
    }
}
