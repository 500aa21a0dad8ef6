/*
 * Resumes a suspended GetAdIdUseCase.execute call. invokeSuspend keeps the resume value in result,
 * sets the sign bit of label and calls execute again with this object, since the call carries no
 * other arguments.
 */
package com.valrino.domain.config.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAdIdContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GetAdIdUseCase useCase;

    public GetAdIdContinuation(GetAdIdUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
