/*
 * Pairs an input stream of bytes with its reported content length.
 */
package com.valrino.data.config.model

import java.io.InputStream

data class Download(
    val byteStream: InputStream,
    val contentLength: Long
)
