/*
 * Wraps the loginUrl of the first emitted local config, empty when config or value is null; invoke
 * just calls execute.
 */
package com.valrino.domain.config.usecase

import com.valrino.data.config.repository.ConfigRepository
import com.valrino.domain.config.model.LoginUrl

import kotlinx.coroutines.flow.first

class GetLoginUrlUseCase(private val repository: ConfigRepository) {
    suspend operator fun invoke(): LoginUrl = execute()

    suspend fun execute(): LoginUrl {
        val config = repository.localSource.configFlow.first()
        return LoginUrl(config?.loginUrl.orEmpty())
    }
}
