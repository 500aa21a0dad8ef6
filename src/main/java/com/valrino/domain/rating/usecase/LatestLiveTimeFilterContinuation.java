package com.valrino.domain.rating.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LatestLiveTimeFilterContinuation extends ContinuationImpl {
    Object local0, local1;
    int label;
    Object result;
    final LatestLiveTimeFilter useCase;

    public LatestLiveTimeFilterContinuation(LatestLiveTimeFilter useCase, kotlin.coroutines.Continuation completion) {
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
