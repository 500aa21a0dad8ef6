/*
 * Asks SessionViewModel's user use case for the login status and publishes its isLogin flag to
 * mutableSession; the scope is unused.
 */
package com.valrino.feature.account.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class LoadLoginStatusLambda(private val sessionViewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sessionViewModel.mutableSession.tryEmit(
            sessionViewModel.userUseCase.getLoginStatus().isLogin
        )
    }
}
