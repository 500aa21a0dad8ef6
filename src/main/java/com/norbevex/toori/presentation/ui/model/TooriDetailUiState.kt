/*
 * Holds the shown Toori with its removal dialog state, which starts hidden.
 */
package com.norbevex.toori.presentation.ui.model

import com.norbevex.toori.domain.model.Toori

data class TooriDetailUiState(
    val toori: Toori,
    val removeDialogState: RemoveDialogState = RemoveDialogState.NONE
)
