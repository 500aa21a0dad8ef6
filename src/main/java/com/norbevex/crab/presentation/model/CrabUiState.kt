package com.norbevex.crab.presentation.model

import com.norbevex.crab.domain.model.Crab
import kotlinx.collections.immutable.ImmutableList as CategoryList

data class CrabUiState(
    val crabs: CategoryList<Crab>
)
