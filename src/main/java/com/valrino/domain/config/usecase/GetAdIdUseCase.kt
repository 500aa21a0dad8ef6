/*
 * Returns the locally stored advertising ID, fetching it from the repository only when that is
 * null or empty; a failed fetch yields an empty AdId.
 */
package com.valrino.domain.config.usecase

import com.valrino.data.config.repository.ConfigRepository
import com.valrino.domain.config.model.AdId

import kotlinx.coroutines.flow.first

class GetAdIdUseCase(
    private val repository: ConfigRepository,
) {
    suspend fun execute(): AdId {
        val config = repository.localSource.configFlow.first()
        var adId = config?.adid

        if (adId.isNullOrEmpty()) {
            adId = repository.fetchAdvertisingId().getOrNull()
        }
        return AdId(adId.orEmpty())
    }
}
