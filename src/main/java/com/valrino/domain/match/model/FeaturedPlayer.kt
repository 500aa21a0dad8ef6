/*
 * Groups the featured player entries for the home and away sides.
 */
package com.valrino.domain.match.model

data class FeaturedPlayer(
    val home: FeaturedPlayerTeam,
    val away: FeaturedPlayerTeam
)
