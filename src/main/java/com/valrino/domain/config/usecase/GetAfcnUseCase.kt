/*
 * Wraps the afcn value of the first emitted local config, using an empty string when config or
 * value is null.
 */
package com.valrino.domain.config.usecase

import com.valrino.data.config.repository.ConfigRepository
import com.valrino.domain.config.model.Afcn

import kotlinx.coroutines.flow.first

class GetAfcnUseCase(private val repository: ConfigRepository) {
    suspend fun execute(): Afcn {
        val config = repository.localSource.configFlow.first()
        return Afcn(config?.afcn.orEmpty())
    }
}
