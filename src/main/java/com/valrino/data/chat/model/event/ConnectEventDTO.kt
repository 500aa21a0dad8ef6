/*
 * Singleton event with no payload whose type getter returns Events.Connect.
 */
package com.valrino.data.chat.model.event

data object ConnectEventDTO : Event {
    override val type: Events
        get() = Events.Connect
}
