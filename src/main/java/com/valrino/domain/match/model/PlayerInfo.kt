/*
 * Holds one player's lineup entry; rating and shirt number fall back to zero when not supplied.
 */
package com.valrino.domain.match.model

data class PlayerInfo(
    val id: Int,
    val name: String,
    val image: String,
    val rating: Double = 0.0,
    val shirtNumber: Int = 0,
    val position: PlayerPosition,
    val substitute: Boolean
)
