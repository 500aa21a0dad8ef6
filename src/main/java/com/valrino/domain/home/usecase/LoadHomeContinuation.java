package com.valrino.domain.home.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHomeContinuation extends ContinuationImpl {
    Object local0, local1, local2, local3;
    int label;
    Object result;
    final LoadHomeUseCase useCase;

    public LoadHomeContinuation(LoadHomeUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadHome(null, null, null, this);
    }
}
