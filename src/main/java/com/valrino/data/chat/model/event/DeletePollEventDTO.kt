/*
 * Singleton event with no payload; its type getter always returns Events.DeletePoll.
 */
package com.valrino.data.chat.model.event

data object DeletePollEventDTO : Event {
    override val type: Events get() = Events.DeletePoll
}
