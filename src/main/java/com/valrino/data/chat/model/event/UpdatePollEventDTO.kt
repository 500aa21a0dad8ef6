/*
 * Reads the option string from json.option and reports it as the UpdatePoll event; Option mirrors
 * the inner object.
 */
package com.valrino.data.chat.model.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class UpdatePollEventDTO(
    @Json(name = "json")
    val data: Option
) : Event {
    @JsonClass(generateAdapter = false)
    data class Option(
        @Json(name = "option")
        val option: String
    )

    override val type: Events
        get() = Events.UpdatePoll
}
