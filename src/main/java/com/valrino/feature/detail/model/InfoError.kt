/*
 * Pairs an AppError with a flag telling whether the content is empty.
 */
package com.valrino.feature.detail.model

import network.AppError

data class InfoError(
    val callError: AppError,
    val isEmptyContent: Boolean
)
