package com.norbevex.toori.presentation.viewModel

import com.norbevex.common.model.toError
import kotlinx.coroutines.flow.FlowCollector

class TooriListErrorHandler(
    private val viewModel: TooriListViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable,
    ) {
        viewModel.uiState.j(e.toError())
    }
}
