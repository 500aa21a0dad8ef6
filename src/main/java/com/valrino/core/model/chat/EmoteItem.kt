/*
 * Pairs an emote's value string with its name.
 */
package com.valrino.core.model.chat

data class EmoteItem(
    val value: String,
    val name: String
)
