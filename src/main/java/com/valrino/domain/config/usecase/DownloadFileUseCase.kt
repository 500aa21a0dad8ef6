/*
 * Holds the optional target file, repository and dispatcher that downloadFileFlow reads as its
 * receiver; invoking it with a URL returns that flow.
 */
package com.valrino.domain.config.usecase

import com.valrino.data.config.repository.ConfigRepository
import com.valrino.domain.config.model.Download

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

import java.io.File

class DownloadFileUseCase(
    val outputFile: File?,
    val repository: ConfigRepository,
    val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(url: String): Flow<Download> = downloadFileFlow(url)
}
