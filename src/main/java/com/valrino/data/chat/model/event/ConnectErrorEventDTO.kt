/*
 * Event carrying the connection exception; its type is always Events.ConnectError.
 */
package com.valrino.data.chat.model.event

data class ConnectErrorEventDTO(val exception: java.lang.Exception) : Event {
    override val type: Events get() = Events.ConnectError
}
