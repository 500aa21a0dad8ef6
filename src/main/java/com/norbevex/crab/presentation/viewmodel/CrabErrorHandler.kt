package com.norbevex.crab.presentation.viewmodel

import com.norbevex.common.model.toError

import errors.AppError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CrabErrorHandler(private val viewModel: CrabViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        // Every failure maps to code 0. A throwable without a message gives an empty message, not
        // null.
        viewModel.state.value = AppError(0, throwable.message.orEmpty()).toError()
    }

    /** [flow], whose error ends it in the error state (Java can't call `catch`). */
    fun catching(flow: Flow<*>): Flow<*> = flow.catch { invoke(this, it) }
}
