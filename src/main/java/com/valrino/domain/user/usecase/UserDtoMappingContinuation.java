package com.valrino.domain.user.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserDtoMappingContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final UserDtoMappingCollector useCase;

    public UserDtoMappingContinuation(UserDtoMappingCollector useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.emit(null, this);
    }
}
