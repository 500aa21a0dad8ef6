package com.valrino.feature.account.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** `Flow.catch` for the Java view models, to which `catch` is a keyword. */
fun <T> catchFlow(flow: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(handler)
