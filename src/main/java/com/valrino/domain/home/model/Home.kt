package com.valrino.domain.home.model

import kotlinx.collections.immutable.ImmutableList as CategoryList
import com.valrino.core.model.MatchRow
import com.valrino.core.model.TopRowItem
import kotlinx.collections.immutable.persistentListOf

data class Home(
    val topGames: TopRowItem? = null,
    val topTeams: TopRowItem? = null,
    val matches: CategoryList<MatchRow> = persistentListOf(),
    val slider: CategoryList<MatchRow> = persistentListOf()
)
