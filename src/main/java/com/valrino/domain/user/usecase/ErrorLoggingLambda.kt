package com.valrino.domain.user.usecase

import com.valrino.domain.user.model.User
import kotlinx.coroutines.flow.FlowCollector
import logging.LoggerHolder

class ErrorLoggingLambda {
    suspend operator fun FlowCollector<User>.invoke(
        cause: Throwable
    ) {
        cause.message
        LoggerHolder.logger.log()
    }
}
