/*
 * Pairs a required error flag with a required description string.
 */
package com.valrino.domain.user.model

data class UpdateProfile(
    val isError: Boolean,
    val description: String
)
