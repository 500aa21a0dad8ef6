package com.norbevex.toori.presentation.viewModel

import com.norbevex.common.model.toError
import errors.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class TooriListErrorHandler(
    private val viewModel: TooriListViewModel,
) {

    /**
     * Publishes any upstream failure as the error state. A throwable without a message gives an
     * empty message.
     */
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable,
    ) {
        viewModel.uiState.value = AppError(0, e.message.orEmpty()).toError()
    }

    /** [flow], whose error ends it in the error state (Java can't call `catch`). */
    fun catching(flow: Flow<*>): Flow<*> = flow.catch { invoke(this, it) }
}
