/*
 * Saves observeCachedItems' state while it is suspended, and calls it again on the same use case
 * with itself when the awaited result arrives.
 */
package com.norbevex.recommendation.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetRecommendationsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final CachedItemsUseCase useCase;

    public GetRecommendationsContinuation(CachedItemsUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // Setting the sign bit flags this call as a resumption, so the saved label is used.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.observeCachedItems(this);
    }
}
