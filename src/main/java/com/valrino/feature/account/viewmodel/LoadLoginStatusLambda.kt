package com.valrino.feature.account.viewmodel

private class LoadLoginStatusLambda(private val sessionViewModel: SessionViewModel) {
    suspend operator fun invoke() {
        sessionViewModel.mutableSession.tryEmit(
            sessionViewModel.userUseCase.getLoginStatus().isLogin
        )
    }
}
