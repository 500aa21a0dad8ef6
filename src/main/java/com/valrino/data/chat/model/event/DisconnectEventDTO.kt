/*
 * Event carrying a disconnect message string; its type is always Events.Disconnect.
 */
package com.valrino.data.chat.model.event

data class DisconnectEventDTO(val message: String) : Event {
    override val type: Events get() = Events.Disconnect
}
