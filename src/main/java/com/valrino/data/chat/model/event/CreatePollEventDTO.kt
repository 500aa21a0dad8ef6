/*
 * Moshi-mapped event whose poll list is read from the JSON "json" key, not "poll"; always typed
 * Events.CreatePoll.
 */
package com.valrino.data.chat.model.event

import com.valrino.core.model.response.PollDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class CreatePollEventDTO(
    @Json(name = "json")
    val poll: List<PollDTO>,
) : Event {
    override val type: Events get() = Events.CreatePoll
}
