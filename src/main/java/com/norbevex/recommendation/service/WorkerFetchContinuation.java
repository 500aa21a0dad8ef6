/*
 * Saves RecommendationWorker.insertPrograms' state while it is suspended, and calls it again with
 * 0L and itself when resumed.
 */
package com.norbevex.recommendation.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerFetchContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final RecommendationWorker worker;

    public WorkerFetchContinuation(RecommendationWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The sign bit tells insertPrograms to continue from this frame's label.
        this.label |= Integer.MIN_VALUE;
        return this.worker.insertPrograms(0L, this);
    }
}
