package com.norbevex.toori.presentation.ui.model

import kotlinx.collections.immutable.ImmutableList as CategoryList
import kotlinx.collections.immutable.persistentListOf

data class TooriListUiState(
    val items: CategoryList = persistentListOf(),
    val removeDialogState: RemoveDialogState = RemoveDialogState.NONE
)
