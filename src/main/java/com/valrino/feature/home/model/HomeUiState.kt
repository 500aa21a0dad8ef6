/*
 * Holds the home screen's display state, with every field defaulted so an empty instance can be
 * built before any data arrives; the four lists start as empty persistent lists.
 */
package com.valrino.feature.home.model

import com.valrino.core.model.MatchRow
import com.valrino.core.model.ScheduleItem
import com.valrino.core.model.TopRowItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HomeUiState(
        val date: String = "",
        val rating: Rating? = null,
        val topGames: TopRowItem? = null,
        val topTeams: TopRowItem? = null,
        val maxHomeItems : Int = MAX_ITEMS,
        val maxListItems : Int = MAX_ITEMS,
        val liveRefreshing: Boolean = false,
        val listRefreshing: Boolean = false,
        val home: ImmutableList<MatchRow> = persistentListOf(),
        val slider: ImmutableList<MatchRow> = persistentListOf(),
        val matchList: ImmutableList<MatchRow> = persistentListOf(),
        val schedules: ImmutableList<ScheduleItem> = persistentListOf(),
)

/**
 * Default cap used by both maxHomeItems and maxListItems; each instance can override either one.
 */
private const val MAX_ITEMS = 5
