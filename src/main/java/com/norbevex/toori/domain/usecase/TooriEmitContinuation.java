/*
 * Holds the state for resuming TooriListMapper.emit with a pending list of TooriDTO. Each resume
 * records the incoming result and calls emit again, passing this object as its continuation.
 */
package com.norbevex.toori.domain.usecase;

import com.norbevex.toori.data.model.TooriDTO;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TooriEmitContinuation extends ContinuationImpl {
    final TooriListMapper mapper;
    final List<TooriDTO> value;
    Object result;
    int label;

    public TooriEmitContinuation(TooriListMapper mapper, List<TooriDTO> value, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: a label of 0 becomes Integer.MIN_VALUE, and 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(this.value, this);
    }
}
