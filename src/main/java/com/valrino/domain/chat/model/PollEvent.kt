/*
 * Models poll changes as a sealed set of four events: create, update with an option string,
 * delete, and end.
 */
package com.valrino.domain.chat.model

import com.valrino.core.model.chat.Poll

sealed class PollEvent{
    data class CreatePoll(val poll: Poll): PollEvent()
    data class UpdatePoll(val option: String): PollEvent()
    data object DeletePoll: PollEvent()
    data class EndPoll(val poll: Poll): PollEvent()

}
