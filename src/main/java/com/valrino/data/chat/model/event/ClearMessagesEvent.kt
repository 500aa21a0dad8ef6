/*
 * Singleton event with no payload; its type is always Events.ClearMessages.
 */
package com.valrino.data.chat.model.event

data object ClearMessagesEvent : Event {
    override val type: Events get() = Events.ClearMessages
}
