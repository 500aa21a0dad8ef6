/*
 * Resumes a suspended SportCategoriesUseCase.fetchSportCategories call, which takes no arguments.
 * invokeSuspend only records the resume value in result, flags label and calls
 * fetchSportCategories with this object as its continuation.
 */
package com.valrino.domain.category.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportCategoriesContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final SportCategoriesUseCase useCase;

    public SportCategoriesContinuation(SportCategoriesUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchSportCategories(this);
    }
}
