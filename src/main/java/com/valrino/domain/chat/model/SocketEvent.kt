/*
 * Lists the events a chat socket can emit, from connection lifecycle to room, message, moderation
 * and poll updates, as a sealed hierarchy that supports exhaustive when checks. Events without a
 * payload are data objects; the rest are data classes carrying ids or models.
 */
package com.valrino.domain.chat.model

import com.valrino.core.model.chat.Ban
import com.valrino.core.model.chat.Status

sealed class SocketEvent {
    data object Connect: SocketEvent()
    data object ReconnectFailed: SocketEvent()
    data object ClearMessages : SocketEvent()
    data class ConnectError(val exception: Exception): SocketEvent()
    data class JoinRoom(val userInfo: UserInfo): SocketEvent()
    /**
     * Fully qualified because inside SocketEvent the bare name Message would resolve to this
     * nested class.
     */
    data class Message(val message: com.valrino.domain.chat.model.Message): SocketEvent()
    data class DeleteMessage(val messageId: String): SocketEvent()
    data class StatusChat(val status: Boolean): SocketEvent()
    data class EmoteOnly(val roomId: String, val status: Status): SocketEvent()
    data class BanUser(val userId: String, val roomId: String, val ban: Ban): SocketEvent()
    data class Poll(val poll: PollEvent): SocketEvent()
}
