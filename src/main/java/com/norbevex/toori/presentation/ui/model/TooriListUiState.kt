/*
 * Holds the listed Toori items as an immutable list, empty by default, with the removal dialog
 * state starting at NONE.
 */
package com.norbevex.toori.presentation.ui.model

import com.norbevex.toori.domain.model.Toori
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class TooriListUiState(
    val items: ImmutableList<Toori> = persistentListOf(),
    val removeDialogState: RemoveDialogState = RemoveDialogState.NONE
)
