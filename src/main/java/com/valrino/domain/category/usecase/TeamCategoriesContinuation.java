package com.valrino.domain.category.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TeamCategoriesContinuation extends ContinuationImpl {
    Object local0, local1, local2;
    int label;
    Object result;
    final TeamCategoriesUseCase useCase;

    public TeamCategoriesContinuation(TeamCategoriesUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchTeamCategories(false, null, null, this);
    }
}
