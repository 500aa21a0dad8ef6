package com.norbevex.crab.presentation.model

import immutable.CategoryList

data class CrabUiState(
    val crabs: CategoryList
)
