/*
 * Suspension record for MatchCategoryUseCase.fetchMatchCategory. It keeps the ids list, and on
 * resume it stores the incoming value in result and re-enters fetchMatchCategory with the same
 * list and itself as continuation.
 */
package com.valrino.domain.category.usecase;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchCategoryContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final MatchCategoryUseCase useCase;
    final List<String> ids;

    public MatchCategoryContinuation(MatchCategoryUseCase useCase, List<String> ids, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.ids = ids;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        // The ids passed back are the ones captured at construction, whatever value the resume
        // delivered.
        return this.useCase.fetchMatchCategory(this.ids, this);
    }
}
