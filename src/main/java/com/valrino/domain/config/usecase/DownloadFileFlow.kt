/*
 * Streams a remote file as a flow of Download values: a percentage after each buffer read, then
 * one value holding outputFile, or one holding the exception if any step throws. The work runs on
 * the use case's ioDispatcher via flowOn.
 */
package com.valrino.domain.config.usecase

import com.valrino.domain.config.model.Download

import logging.Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import java.io.FileOutputStream

fun DownloadFileUseCase.downloadFileFlow(url: String): Flow<Download> = flow {
    try {
        val body = repository.remoteSource.downloadFile(url)
        val inputStream = body.byteStream

        inputStream.use { input ->
            // Without a target file the body is only read through to report progress.
            val outputStream = outputFile?.let { FileOutputStream(it) }
            outputStream.use { output ->
                val fileSize = body.contentLength
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesCopied = 0L
                var bytes = input.read(buffer)
                while (bytes >= 0) {
                    output?.write(buffer, 0, bytes)
                    bytesCopied += bytes
                    bytes = input.read(buffer)
                    // Integer math truncates the percentage, so 2048 of 8192 bytes gives 204800 /
                    // 8192 = 25.
                    val percent = (bytesCopied * 100 / fileSize).toInt()
                    emit(Download(percent = percent))
                }
            }
        }

        emit(Download(file = outputFile))
    } catch (e: Exception) {
        Logger.w(e)
        emit(Download(error = e))
    }
}.flowOn(ioDispatcher)
