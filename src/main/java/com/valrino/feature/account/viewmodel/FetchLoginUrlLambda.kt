package com.valrino.feature.account.viewmodel

import com.norbevex.common.model.toSuccess
import state.LoginState

private class FetchLoginUrlLambda(private val startupViewModel: StartupViewModel) {
    suspend operator fun invoke() {
        val loginUrl = startupViewModel.configUseCase()
        startupViewModel.mutableState.tryEmit(LoginState(link = loginUrl.link).toSuccess())
    }
}
