/*
 * Immutable pair of a ban flag and a Long timeout.
 */
package com.valrino.core.model.chat

data class Ban(
    val isBan: Boolean,
    val timeout: Long
)
