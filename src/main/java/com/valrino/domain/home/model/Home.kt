/*
 * Holds the rows LoadHomeUseCase builds from one fetch; each field defaults to null or an empty
 * persistent list.
 */
package com.valrino.domain.home.model

import kotlinx.collections.immutable.ImmutableList
import com.valrino.core.model.MatchRow
import com.valrino.core.model.TopRowItem
import kotlinx.collections.immutable.persistentListOf

data class Home(
    val topGames: TopRowItem? = null,
    val topTeams: TopRowItem? = null,
    val matches: ImmutableList<MatchRow> = persistentListOf(),
    val slider: ImmutableList<MatchRow> = persistentListOf()
)
