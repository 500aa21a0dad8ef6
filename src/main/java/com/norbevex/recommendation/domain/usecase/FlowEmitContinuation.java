package com.norbevex.recommendation.domain.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ChannelIdCollector collector;

    public FlowEmitContinuation(ChannelIdCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
