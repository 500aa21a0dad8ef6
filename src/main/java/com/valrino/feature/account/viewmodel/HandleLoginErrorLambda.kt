/*
 * Handles a flow failure by sending the error's message as an ErrorEvent on UserInfoViewModel's
 * events, or the error's toString when the message is null; nothing reaches the collector.
 */
package com.valrino.feature.account.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import uimodel.ErrorEvent

internal class HandleLoginErrorLambda(private val userInfoViewModel: UserInfoViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        userInfoViewModel.events.trySend(ErrorEvent(error.message ?: error.toString()))
    }
}
