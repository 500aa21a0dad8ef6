package com.norbevex.recommendation.data.local;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RecommendationPreferencesMapper mapper;

    public ChannelEmitContinuation(RecommendationPreferencesMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
