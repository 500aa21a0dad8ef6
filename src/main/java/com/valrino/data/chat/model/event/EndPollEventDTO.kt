/*
 * Holds the poll list read from the "json" key and reports itself as the EndPoll event.
 */
package com.valrino.data.chat.model.event

import com.valrino.core.model.response.PollDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class EndPollEventDTO(
    @Json(name ="json")
    val poll: List<PollDTO>
) : Event {
    override val type: Events
        get() = Events.EndPoll
}
