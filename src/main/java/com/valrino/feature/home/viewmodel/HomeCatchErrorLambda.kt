package com.valrino.feature.home.viewmodel

import V7.a_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a flow caught with this completes after the error.
 */
@Suppress("FunctionName")
internal fun <T> HomeCatchErrorLambda(): suspend FlowCollector<T>.(Throwable) -> Unit =
        { cause ->
            // The message is read, but the logger is called without arguments.
            cause.message
            a_2.a.x()
        }
