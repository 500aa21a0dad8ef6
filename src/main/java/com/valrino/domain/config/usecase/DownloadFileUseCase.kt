package com.valrino.domain.config.usecase

import com.valrino.data.config.repository.ConfigRepository

import kotlinx.coroutines.CoroutineDispatcher

import java.io.File

class DownloadFileUseCase(
    val outputFile: File?,
    val repository: ConfigRepository,
    val ioDispatcher: CoroutineDispatcher,
)
