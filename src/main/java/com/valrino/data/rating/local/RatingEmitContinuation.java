package com.valrino.data.rating.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingEmitContinuation extends ContinuationImpl {
    final RatingPreferencesFlowMapper mapper;
    Object value;
    Object result;
    int label;

    public RatingEmitContinuation(RatingPreferencesFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
