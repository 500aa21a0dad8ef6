/*
 * Names the room of a delete event; it holds only the room id.
 */
package com.valrino.domain.chat.model

data class DeleteMessage(val roomId: String)
