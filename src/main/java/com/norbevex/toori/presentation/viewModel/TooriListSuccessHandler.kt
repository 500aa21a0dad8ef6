/*
 * Publishes a loaded toori list to the owning view model's uiState as success, replacing whatever
 * state it held before.
 */
package com.norbevex.toori.presentation.viewModel

import kotlinx.collections.immutable.ImmutableList
import com.norbevex.common.model.toSuccess
import com.norbevex.toori.domain.model.Toori
import com.norbevex.toori.presentation.ui.model.TooriListUiState

class TooriListSuccessHandler(
    private val viewModel: TooriListViewModel,
) {

    suspend operator fun invoke(
        tooris: ImmutableList<Toori>,
    ) {
        viewModel.uiState.value = TooriListUiState(tooris).toSuccess()
    }

}
