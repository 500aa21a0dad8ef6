/*
 * Reads the first value of the repository's data store flow and returns its jwt, or an empty
 * string when that value or jwt is null.
 */
package com.valrino.domain.user.usecase

import com.valrino.data.user.repository.UserRepository
import kotlinx.coroutines.flow.first

class GetJwtUseCase (private val repository: UserRepository) : GetTokenUseCase {

    override suspend fun execute(): String = getJwt()

    suspend fun getJwt(): String {
        return repository.dataStore
            .flow
            .first()?.jwt ?: ""
    }
}
