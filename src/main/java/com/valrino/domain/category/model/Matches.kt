package com.valrino.domain.category.model

import com.valrino.core.model.MatchRow
import kotlinx.collections.immutable.ImmutableList as CategoryList

data class Matches(
    val title: String,
    val image: String,
    val items: CategoryList<MatchRow>
)
