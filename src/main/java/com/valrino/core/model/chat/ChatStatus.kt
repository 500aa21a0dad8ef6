/*
 * Holds a chat status message with its type string and an active flag.
 */
package com.valrino.core.model.chat

data class ChatStatus(
    val message: String,
    val type: String,
    val active: Boolean
)
