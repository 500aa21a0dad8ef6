/*
 * Wraps a mapped crab list in a CrabUiState success state and writes it to the view model's state,
 * replacing the previous value.
 */
package com.norbevex.crab.presentation.viewmodel

import com.norbevex.common.model.toSuccess
import com.norbevex.crab.domain.model.Crab
import com.norbevex.crab.presentation.model.CrabUiState

import kotlinx.collections.immutable.ImmutableList

class CrabSuccessHandler(private val viewModel: CrabViewModel) {
    suspend operator fun invoke(crabs: ImmutableList<Crab>) {
        viewModel.state.value = CrabUiState(crabs).toSuccess()
    }
}
