/*
 * Pairs a player with the MissingType recorded for their absence.
 */
package com.valrino.domain.match.model

data class AbsentPlayer(val player: PlayerModel, val missingType: MissingType)
