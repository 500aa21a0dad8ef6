/*
 * Saves RecommendationWorker.doWork's state while it is suspended, and calls doWork again with
 * itself when the awaited result comes back.
 */
package com.norbevex.recommendation.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerRunContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RecommendationWorker worker;

    public WorkerRunContinuation(RecommendationWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The sign bit marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
