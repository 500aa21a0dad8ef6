/*
 * Pairs a joined room's id with its list of history messages.
 */
package com.valrino.domain.chat.model

data class JoinRoom(val roomId: String, val history: List<Message>)
