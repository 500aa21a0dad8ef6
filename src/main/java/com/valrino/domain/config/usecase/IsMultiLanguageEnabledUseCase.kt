/*
 * Reports whether the first emitted local config exists and has showMultiLanguage set; a missing
 * config counts as false.
 */
package com.valrino.domain.config.usecase

import com.valrino.data.config.repository.ConfigRepository

import kotlinx.coroutines.flow.first

class IsMultiLanguageEnabledUseCase(
    private val repository: ConfigRepository,
) {
    suspend fun execute(): Boolean {
        val config = repository.localSource.configFlow.first()
        return config != null && config.showMultiLanguage
    }
}
