/*
 * Immutable user-name validation state: error flag, description, in-progress flag and optional
 * request error.
 */
package com.valrino.domain.user.model

import androidx.compose.runtime.Immutable
import errors.AppError

@Immutable
data class UserNameState(
    val isError : Boolean,
    val description : String,
    val validating : Boolean = false,
    val httpError: AppError? = null
)
