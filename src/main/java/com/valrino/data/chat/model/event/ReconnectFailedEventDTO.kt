/*
 * Payload-free singleton, so one shared instance represents every reconnect failure.
 */
package com.valrino.data.chat.model.event

internal data object ReconnectFailedEventDTO : Event {
    override val type: Events
        get() = Events.ReconnectFailed
}
