/*
 * Holds an emote group's id, name, type and view type, plus its emote items, which default to an
 * empty list.
 */
package com.valrino.core.model.chat

import com.valrino.core.model.response.ViewType

data class ChatEmote(
    val id: String,
    val name: String,
    val type: String,
    val viewType: ViewType,
    val list: List<EmoteItem> = emptyList()
)
