/*
 * Resumes a suspended NonBlankFilterCollector.emit call for one String value. That value stays in
 * a final field, and invokeSuspend records the resume value, flags label and calls emit with the
 * same string and itself as continuation.
 */
package com.valrino.domain.user.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonBlankFilterContinuation extends ContinuationImpl {
    int label;
    Object result;
    final NonBlankFilterCollector useCase;
    final String value;

    public NonBlankFilterContinuation(NonBlankFilterCollector useCase, String value, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.emit(this.value, this);
    }
}
