/*
 * Groups the two ChatTeam entries of a match as home and away.
 */
package com.valrino.core.model.chat

data class MatchDetails(
    val home: ChatTeam,
    val away: ChatTeam
)
