package com.valrino.domain.home.model

import kotlinx.collections.immutable.ImmutableList as CategoryList
import com.valrino.core.model.TopRowItem
import kotlinx.collections.immutable.persistentListOf

data class Home(
    val topGames: TopRowItem? = null,
    val topTeams: TopRowItem? = null,
    val matches: CategoryList = persistentListOf(),
    val slider: CategoryList = persistentListOf()
)
