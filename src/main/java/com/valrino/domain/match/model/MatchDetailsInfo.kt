/*
 * Groups the optional sections of a match's details: line-ups, tournament, featured player, recent
 * head-to-head matches and coach. Private promotion colour constants sit alongside as packed ARGB
 * values.
 */
package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Hex literals above Int.MAX_VALUE, such as this one, are typed Long in Kotlin, so each colour
 * here is a Long; the transparent value needs an explicit L to share that type.
 */
private const val PROMOTION_WHITE_COLOR = 0xFFFAFAFA
private const val PROMOTION_GREEN_COLOR = 0xFF00BE14
private const val PROMOTION_TEXT_COLOR = 0xFF0C0D12
private const val PROMOTION_TRANSPARENT = 0x00000000L

private const val PROMOTION_RED_COLOR = 0xFFE7213D
private const val PROMOTION_ORANGE_COLOR = 0xFFFF7514
private const val PROMOTION_BLUE_COLOR = 0xFF0BA5EC

/**
 * Every field is nullable, so a caller can build this from whichever sections loaded and must
 * handle each one being absent.
 */
data class MatchDetailsInfo(
    val teamLineUp: TeamLineUp?,
    val tournamentInfo: TournamentInfo?,
    val bestPlayers: FeaturedPlayer?,
    val latestH2HMatch: ImmutableList<H2HMatch>?,
    val coachInfo: CoachInfo?
)
