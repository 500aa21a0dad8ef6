/*
 * Immutable value holding three Boolean permission flags for chat actions.
 */
package com.valrino.core.model.chat

data class Acl(
    val canChat: Boolean,
    val canDeleteMsg: Boolean,
    val canClearHistory: Boolean
)
