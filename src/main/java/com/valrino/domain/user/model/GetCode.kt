/*
 * Immutable value pairing a code with its link and description text.
 */
package com.valrino.domain.user.model

data class GetCode(
    val code: String,
    val link: String,
    val description: String
)
