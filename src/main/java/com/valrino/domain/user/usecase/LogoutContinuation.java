/*
 * Resumes a suspended LogoutUseCase.clearUserData call, which takes no arguments. invokeSuspend
 * saves the resume value in result, flags label and re-enters clearUserData with this object as
 * its continuation.
 */
package com.valrino.domain.user.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final LogoutUseCase useCase;

    public LogoutContinuation(LogoutUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.clearUserData(this);
    }
}
