package com.norbevex.toori.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TooriEmitContinuation extends ContinuationImpl {
    final TooriListMapper mapper;
    Object value;
    Object result;
    int label;

    public TooriEmitContinuation(TooriListMapper mapper, Continuation continuation) {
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
