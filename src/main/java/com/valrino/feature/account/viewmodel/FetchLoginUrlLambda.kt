/*
 * Fetches the login link through StartupViewModel's use case and replaces the state with a success
 * LoginState that holds only that link; the scope is unused.
 */
package com.valrino.feature.account.viewmodel

import com.norbevex.common.model.toSuccess
import kotlinx.coroutines.CoroutineScope
import state.LoginState

internal class FetchLoginUrlLambda(private val startupViewModel: StartupViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val loginUrl = startupViewModel.getLoginUrlUseCase()
        startupViewModel.mutableState.tryEmit(LoginState(link = loginUrl.link).toSuccess())
    }
}
