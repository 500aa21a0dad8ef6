package com.valrino.data.config.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalConfigEmitContinuation extends ContinuationImpl {
    final PreferencesToConfigFlow flow;
    Object value;
    Object result;
    int label;

    public LocalConfigEmitContinuation(PreferencesToConfigFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
