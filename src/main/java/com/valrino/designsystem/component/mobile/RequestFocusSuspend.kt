/*
 * Runs a focus request as a two-argument suspend block that finishes without suspending. invoke
 * makes a fresh instance bound to the given continuation and runs its body at once with the unit
 * value. The body checks the incoming result, calls b() on focusRequester and returns unit. The
 * first argument is never used.
 */
package com.valrino.designsystem.component.mobile

import androidx.compose.ui.focus.r_2
import common.ResultChecks
import core.UnitValue
import coroutines.SuspendBlock
import functions.Callback2
import kotlin.coroutines.f_2

class RequestFocusSuspend(
    @JvmField internal val focusRequester: r_2,
    completion: f_2<Any?>?,
) : SuspendBlock(2, completion), Callback2 {

    @JvmField
    internal var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as f_2<Any?>) as RequestFocusSuspend
        val unit = UnitValue.INSTANCE
        block.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A fresh instance from create starts with label 0, so any other value means a resume
        // arrived out of order.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultChecks.checkResult(result)
        focusRequester.b()
        return UnitValue.INSTANCE
    }

    /**
     * Only the focus requester and the new completion carry over; the value argument is dropped.
     */
    override fun create(value: Any?, completion: f_2<Any?>): f_2<Any?> =
        RequestFocusSuspend(focusRequester, completion)
}
