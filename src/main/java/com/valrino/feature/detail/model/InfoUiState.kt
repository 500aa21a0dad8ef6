/*
 * Immutable match info UI state holding optional coach, line-up, tournament, head-to-head and
 * featured player data, plus standing expansion and the selected team tab. Both the default
 * selected tab and the tab list come from the line-up's home and away teams, using empty strings
 * while the line-up is null.
 */
package com.valrino.feature.detail.model

import kotlinx.collections.immutable.ImmutableList
import com.valrino.designsystem.model.TeamTabData
import com.valrino.domain.match.model.CoachInfo
import com.valrino.domain.match.model.FeaturedPlayer
import com.valrino.domain.match.model.H2HMatch
import com.valrino.domain.match.model.TeamLineUp
import com.valrino.domain.match.model.TournamentInfo
import kotlinx.collections.immutable.toImmutableList

data class InfoUiState(
    val coachInfo: CoachInfo? = null,
    val teamLineUp: TeamLineUp? = null,
    val tournamentInfo: TournamentInfo? = null,
    val latestH2HMatch: ImmutableList<H2HMatch>? = null,
    val featuredPlayer: FeaturedPlayer? = null,
    val isStandingExpanded: Boolean = false,
    val selectedTab: TeamTabData = TeamTabData(
        logo = teamLineUp?.home?.teamLogo ?: "",
        isHome = true,
        title = teamLineUp?.home?.teamName ?: ""
    )
) {
    /**
     * The home tab comes first and the away tab second. This list is rebuilt on every
     * construction, so copy() with a new teamLineUp refreshes it, while selectedTab keeps its
     * earlier value unless it is passed in.
     */
    val teamTabData = listOf(
        TeamTabData(
            logo = teamLineUp?.home?.teamLogo ?: "",
            isHome = true,
            title = teamLineUp?.home?.teamName ?: ""
        ),
        TeamTabData(
            logo = teamLineUp?.away?.teamLogo ?: "",
            isHome = false,
            title = teamLineUp?.away?.teamName ?: ""
        )
    ).toImmutableList()
}
