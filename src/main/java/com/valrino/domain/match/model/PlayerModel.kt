/*
 * Carries a player's name, id, image and position, with the position kept as plain text.
 */
package com.valrino.domain.match.model

data class PlayerModel(
    val name: String,
    val position: String,
    val id: Int,
    val image: String
)
