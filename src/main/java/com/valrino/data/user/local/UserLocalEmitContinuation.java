package com.valrino.data.user.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserLocalEmitContinuation extends ContinuationImpl {
    final UserPreferencesFlowMapper mapper;
    Object value;
    Object result;
    int label;

    public UserLocalEmitContinuation(UserPreferencesFlowMapper mapper, Continuation continuation) {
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
