/*
 * Immutable photo entry with a string priority; selected defaults to false.
 */
package com.valrino.domain.user.model

data class DefaultPhoto(
    val id: String,
    val url: String,
    val priority: String,
    val selected: Boolean = false
)
