package com.valrino.core.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class TopRowItem(
    val title: String,
    val tags: CategoryList<TopItem>
)
