/*
 * Runs as a coroutine state machine: it waits 500 ms, sets `visible` to true, waits 1500 ms, then
 * calls the function currently held in latestOnLogin. `label` records where to continue: 0 at
 * start, 1 after the first delay and 2 after the second. Any other value throws. The callback is
 * read only at the end, so whatever function latestOnLogin holds at that moment is the one
 * invoked.
 */
package com.valrino.feature.account.ui.tv

import androidx.compose.runtime.j0_2
import androidx.compose.runtime.r1

import kotlinx.coroutines.A_2
import kotlinx.coroutines.y_2

import x6.z_2

class LoginSuccessDelay(
    private val visible: j0_2,
    private val latestOnLogin: r1,
    completion: kotlin.coroutines.f_2
) : A6.j_2(2, completion), H6.n_2 {
    private var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call makes a new instance through create, so every launch starts with label 0.
        return (create(o as y_2, o1 as kotlin.coroutines.f_2) as LoginSuccessDelay).invokeSuspend(z_2.a)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                L7.m_2.V(o)
                // label is advanced before suspending so that resumption enters branch 1.
                this.label = 1
                if (A_2.h(S7.b_2.X(500, u7.c_2.MILLISECONDS), this) === suspended) {
                    return suspended
                }
            }
            // Branch 1 falls through to show the success state and start the second wait.
            1 -> L7.m_2.V(o)
            2 -> {
                L7.m_2.V(o)
                (latestOnLogin.getValue() as H6.a_2).invoke()
                return z_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Show the success message, then hand over to the login callback
        visible.setValue(true)
        this.label = 2
        // If the delay returns without suspending, execution continues straight to the callback.
        if (A_2.h(S7.b_2.X(1500, u7.c_2.MILLISECONDS), this) === suspended) {
            return suspended
        }
        (latestOnLogin.getValue() as H6.a_2).invoke()
        return z_2.a
    }

    /**
     * create copies both state references and takes a new completion, leaving label at 0.
     */
    override fun create(o: Any?, completion: kotlin.coroutines.f_2): kotlin.coroutines.f_2 {
        return LoginSuccessDelay(visible, latestOnLogin, completion)
    }
}
