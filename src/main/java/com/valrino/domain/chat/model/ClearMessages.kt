/*
 * Carries the id of the room whose messages are cleared.
 */
package com.valrino.domain.chat.model

data class ClearMessages(val roomId: String)
