/*
 * Runs the code-based login for StartupViewModel. It sets the state to Loading, requests a code,
 * and publishes an error if that request fails. On success it publishes a LoginState with the
 * code, link and description. It also starts a polling coroutine in viewModelScope, not in the
 * given scope, so polling continues after this call returns. The first verification that returns a
 * non-empty JWT sets started, logs in with it and marks the current state as logged in.
 */
package com.valrino.feature.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.norbevex.common.model.State
import com.norbevex.common.model.toError
import com.norbevex.common.model.toSuccess
import com.valrino.domain.user.usecase.invoke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Result
import state.LoginState
import kotlin.time.Duration.Companion.seconds

internal class RequestCodeLambda(private val startupViewModel: StartupViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        startupViewModel.mutableState.value = State.Loading()

        when (val codeResult = startupViewModel.getCodeUseCase.getCode()) {
            is Result.Failure -> startupViewModel.mutableState.tryEmit(
                codeResult.error.toError()
            )

            is Result.Success -> {
                val code = codeResult.data.code
                // The first check only runs after a five-second delay, and by then the LoginState
                // below has been emitted, which the copy on logging in reads.
                startupViewModel.viewModelScope.launch {
                    // Poll every five seconds until the code has been confirmed.
                    while (!startupViewModel.started.get()) {
                        delay(5.seconds)
                        // Each check runs in a child that is joined, so checks never overlap and
                        // started is tested after each one.
                        launch {
                            val jwtResult = startupViewModel.verifyCodeUseCase.verifyCode(
                                code = code
                            )
                            // A failure or an empty JWT just leads to another round.
                            if (jwtResult is Result.Success && jwtResult.data.jwt.isNotEmpty()) {
                                // Set before logging in, so the loop stops after this round.
                                startupViewModel.started.set(true)
                                startupViewModel.loginUseCase(jwtResult.data)
                                startupViewModel.mutableState.update {
                                    it.data?.copy(isLoggedIn = true)!!.toSuccess()
                                }
                            }
                        }.join()
                    }
                }
                startupViewModel.mutableState.tryEmit(
                    LoginState(
                        code = codeResult.data.code,
                        link = codeResult.data.link,
                        description = codeResult.data.description
                    ).toSuccess()
                )
            }
        }
    }
}
