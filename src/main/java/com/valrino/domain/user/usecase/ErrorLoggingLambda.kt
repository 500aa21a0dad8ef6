/*
 * Flow error handler that logs the throwable's message through Logger.e and ignores the collector
 * it receives.
 */
package com.valrino.domain.user.usecase

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import logging.e

class ErrorLoggingLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable
    ) {
        Logger.e(cause.message)
    }
}
