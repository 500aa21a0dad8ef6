package com.norbevex.crab.presentation.viewmodel

import com.norbevex.common.model.toError

import kotlinx.coroutines.flow.FlowCollector

class CrabErrorHandler(private val viewModel: CrabViewModel) {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        viewModel.state.publish(throwable.toError())
    }
}
