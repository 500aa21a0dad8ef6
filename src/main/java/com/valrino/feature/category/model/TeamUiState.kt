package com.valrino.feature.category.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

private const val MAX_ITEMS = 5

internal data class TeamUiState(
    val title: String,
    val image: String,
    val maxItems: Int = MAX_ITEMS,
    val items: CategoryList,
)
