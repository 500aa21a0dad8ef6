package com.norbevex.crab.presentation.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class CrabUiState(
    val crabs: CategoryList
)
