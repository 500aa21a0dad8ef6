/*
 * Immutable result of a user-name update: an error flag plus a description.
 */
package com.valrino.domain.user.model

import androidx.compose.runtime.Immutable

@Immutable
data class UpdateUserName(
    val isError : Boolean,
    val description : String
)
