/*
 * Resumes a suspended IsMultiLanguageEnabledUseCase.execute call. invokeSuspend stores the resume
 * value in result, sets the sign bit of label and calls execute again with this object, because
 * the call takes no other arguments.
 */
package com.valrino.domain.config.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsMultiLanguageEnabledContinuation extends ContinuationImpl {
    int label;
    Object result;
    final IsMultiLanguageEnabledUseCase useCase;

    public IsMultiLanguageEnabledContinuation(IsMultiLanguageEnabledUseCase useCase, ContinuationImpl completion) {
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
