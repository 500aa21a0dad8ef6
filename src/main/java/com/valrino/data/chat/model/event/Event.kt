/*
 * Sealed base type for chat events; each implementation reports its Events tag.
 */
package com.valrino.data.chat.model.event

internal sealed interface Event {
    val type: Events
}
