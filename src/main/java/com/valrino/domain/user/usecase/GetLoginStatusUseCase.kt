/*
 * Reads the login state from the first value of the repository's user flow.
 */
package com.valrino.domain.user.usecase

import com.valrino.data.user.repository.UserRepository
import com.valrino.domain.user.model.LoginStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetLoginStatusUseCase @Inject constructor(private val repository: UserRepository) {
    suspend fun getLoginStatus(): LoginStatus {

        // This is null when the flow ends without emitting or when it emits null.
        return LoginStatus(isLogin = repository.getUser().firstOrNull()?.isLogin)

    }
}
