/*
 * Holds the state of a match detail screen as an immutable data class and derives which tabs it
 * shows from that state. The derived values are computed once, when the object is built, so each
 * copy with changed fields recomputes them. The tab list always starts with matches, then may add
 * chat, prediction and info.
 */
package com.valrino.feature.detail.model

import com.valrino.core.model.IspAlert
import com.valrino.core.model.MatchRow
import com.valrino.core.model.TagItem
import com.valrino.core.model.chat.ChatConfig
import com.valrino.feature.detail.R
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Defaults describe an empty screen, except that startTime is the moment of construction and
 * maxDescriptionLines is 2.
 */
data class DetailUiState(
    val matchId: Int = 0,
    val uuid: String = "",
    val title: String = "",
    val image: String = "",
    val resultOne: Int = 0,
    val resultTwo: Int = 0,
    val remainTime: Long = 0,
    val homeTeamName: String = "",
    val awayTeamName: String = "",
    val leagueName: String = "",
    val leagueLogo: String = "",
    val homeTeamLogo: String = "",
    val awayTeamLogo: String = "",
    val homeTeamId: String = "",
    val awayTeamId: String = "",
    val preMatchBackground: String = "",
    val live: Boolean = false,
    val archive: Boolean = false,
    val description: String = "",
    val reporterName: String? = null,
    val predictStatus: Boolean = false,
    val persianStartTime: String = "",
    val ispAlert: IspAlert? = null,
    val hasResult: Boolean = false,
    val maxDescriptionLines: Int = 2,
    val chatConfig: ChatConfig? = null,
    val loginRequired: Boolean = false,
    val languageNotice: Boolean = false,
    val chatLoginRequired: Boolean = false,
    val startTime: Date = Date(),
    val enabledRemindMatch: Boolean = false,
    val isFollowedHomeTeam: Boolean = false,
    val isFollowedAwayTeam: Boolean = false,
    val shouldShowFollowModal: Boolean = false,
    val predictionParam: PredictionParam? = null,
    val tagList: ImmutableList<TagItem> = persistentListOf(),
    val matches: ImmutableList<MatchRow> = persistentListOf(),
    var selectedTab: TabData = TabData(TabType.TODAY_MATCH, R.string.matches),
    val isCollapse: Boolean = false
) {
    // With the default empty ids both sides are equal, so a default state counts as an individual
    // sport.
    val isIndividualSport = homeTeamId == awayTeamId

    // Needs an exact, case-sensitive match of a tag id against FOOTBALL.
    val isFootballSport = tagList.any { it.id == FOOTBALL }

    // Chat is shown only for live matches with an active chat configuration
    private val hasChat = chatConfig != null && chatConfig.status.active && live

    // Must stay below hasChat and isFootballSport, because properties initialize in declaration
    // order and getTabList reads both.
    val tabItems: ImmutableList<TabData> = getTabList()

    // The order of the adds is the tab order: a live match with active chat, predictions off and a
    // football tag gives matches, chat, info.
    private fun getTabList(): ImmutableList<TabData> = buildList {
        add(TabData(TabType.TODAY_MATCH, R.string.matches))
        if (hasChat) add(TabData(TabType.CHAT, R.string.chat))
        if (predictStatus) add(TabData(TabType.PREDICTION, R.string.prediction))
        if (isFootballSport) add(TabData(TabType.INFO, R.string.info))
    }.toPersistentList()
}

private const val FOOTBALL = "football"
