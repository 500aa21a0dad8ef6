/*
 * Saves RecommendationRepositoryImpl.sync's state while it is suspended, and calls sync again with
 * 0L and itself when resumed.
 */
package com.norbevex.recommendation.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RecommendationRepositoryImpl repository;

    public SyncContinuation(RecommendationRepositoryImpl repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The sign bit marks this as a resumption, so sync continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(0L, this);
    }
}
