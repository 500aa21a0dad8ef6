/*
 * Saves fetchMatchPrograms' state while it is suspended. When resumed, it calls the method again
 * on the same RecommendedMatchesUseCase with itself.
 */
package com.norbevex.recommendation.domain.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRecommendationsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RecommendedMatchesUseCase useCase;

    public UpdateRecommendationsContinuation(RecommendedMatchesUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The sign bit marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchMatchPrograms(this);
    }
}
