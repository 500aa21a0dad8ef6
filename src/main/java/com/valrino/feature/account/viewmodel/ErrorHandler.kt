/*
 * Sends a flow failure as an ErrorEvent on nameEvents, using the exception's message or, if null,
 * its toString.
 */
package com.valrino.feature.account.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import uimodel.ErrorEvent

internal class ErrorHandler(private val viewModel: UserNameViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        viewModel.nameEvents.trySend(ErrorEvent(e.message ?: e.toString()))
    }
}
