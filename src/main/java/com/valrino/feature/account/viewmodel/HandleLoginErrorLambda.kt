package com.valrino.feature.account.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import state.ErrorEvent

private class HandleLoginErrorLambda(private val userInfoViewModel: UserInfoViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        userInfoViewModel.events.trySend(ErrorEvent(error.message.toString()))
    }
}
