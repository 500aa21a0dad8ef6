/*
 * Syncs the config through the repository and, on success, stores its base path URL in
 * RemoteConfig, then maps the DTO into a Config holding an optional extra-menu Event and optional
 * Update; a Failure is passed through unchanged.
 */
package com.valrino.domain.config.usecase

import com.valrino.core.model.Event
import com.valrino.data.config.repository.ConfigRepository
import com.valrino.domain.config.model.Config
import com.valrino.domain.config.model.RemoteConfig
import com.valrino.domain.config.model.Update

import result.Failure
import result.Result
import result.Success

class GetConfigUseCase(
    private val repository: ConfigRepository,
) {
    suspend operator fun invoke(): Result<Config> = execute()

    suspend fun execute(): Result<Config> = when (val result = repository.syncConfig()) {
        is Success -> {
            val configDto = result.data
            RemoteConfig.baseUrl = configDto.appConfig.basePathUrl

            // The extra menu becomes an Event only when the extraMenu flag is true and menu data
            // is present; a null flag counts as off.
            val extraMenu = configDto.appConfig.extraMenuData
                .takeIf { configDto.appConfig.extraMenu == true && it != null }
                ?.let { Event(it.url, it.icon, it.title) }

            val update = configDto.update?.let {
                Update(
                    it.version,
                    it.fileUrl,
                    it.showType,
                    it.storeUrl,
                    it.changeLog,
                    it.forceUpdate,
                )
            }

            Success(Config(extraMenu, update))
        }
        is Failure -> result
    }
}
