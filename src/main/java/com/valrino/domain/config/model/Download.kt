package com.valrino.domain.config.model

import java.io.File

/**
 * Download state: progress percent defaulting to zero, plus an optional file and error.
 */
data class Download(
    val percent: Int = 0,
    val file: File? = null,
    val error: Throwable? = null
)
