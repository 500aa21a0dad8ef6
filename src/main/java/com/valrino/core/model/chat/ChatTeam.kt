/*
 * Describes a team by id, name and logo, with id defaulting to 0 and selected to false.
 */
package com.valrino.core.model.chat

data class ChatTeam(
    val id: Int = 0,
    val name: String,
    val logo: String,
    val selected: Boolean = false
)
