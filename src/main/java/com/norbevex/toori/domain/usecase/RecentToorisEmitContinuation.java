/*
 * Holds the state for resuming TooriDtoMapper.emit: it keeps the mapper and the pending value, and
 * each resume stores the result and calls emit again with itself.
 */
package com.norbevex.toori.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentToorisEmitContinuation extends ContinuationImpl {
    final TooriDtoMapper mapper;
    final Object value;
    Object result;
    int label;

    public RecentToorisEmitContinuation(TooriDtoMapper mapper, Object value, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(this.value, this);
    }
}
