package com.norbevex.toori.presentation.ui.model

import com.norbevex.toori.domain.model.CategoryList
import kotlinx.collections.immutable.persistentListOf

data class TooriListUiState(
    val items: CategoryList = persistentListOf(),
    val removeDialogState: RemoveDialogState = RemoveDialogState.NONE
)
