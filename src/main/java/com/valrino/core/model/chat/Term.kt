package com.valrino.core.model.chat

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class Term(
    val head: TermItem,
    val description: String,
    val rules: CategoryList<TermItem>
)
