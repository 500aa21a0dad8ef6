/*
 * Saves RecommendationRepositoryImpl.dispatch's state while it is suspended. It keeps the original
 * argument and calls dispatch again with that argument and itself on resumption.
 */
package com.norbevex.recommendation.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    /**
     * J$0 holds a long, and L$0 and L$1 hold references, that dispatch saves across a suspension.
     */
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RecommendationRepositoryImpl repository;
    final Object arg;

    public DispatchContinuation(RecommendationRepositoryImpl repository, Object arg, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
        this.arg = arg;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // With the sign bit set, dispatch treats the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.dispatch(this.arg, this);
    }
}
