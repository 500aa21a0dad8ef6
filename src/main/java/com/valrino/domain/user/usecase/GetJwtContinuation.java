/*
 * Resumes a suspended GetJwtUseCase.getJwt call. The delivered value is kept in result, label gets
 * its sign bit, and getJwt is called again with this object as its only argument.
 */
package com.valrino.domain.user.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetJwtContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GetJwtUseCase useCase;

    public GetJwtContinuation(GetJwtUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getJwt(this);
    }
}
