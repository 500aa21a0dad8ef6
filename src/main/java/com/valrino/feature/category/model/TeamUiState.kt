/*
 * Holds a title, image and immutable match rows.
 */
package com.valrino.feature.category.model

import com.valrino.core.model.MatchRow
import kotlinx.collections.immutable.ImmutableList

/**
 * Default for maxItems when none is given.
 */
private const val MAX_ITEMS = 5

data class TeamUiState(
    val title: String,
    val image: String,
    val maxItems: Int = MAX_ITEMS,
    val items: ImmutableList<MatchRow>,
)
