/*
 * Carries a suspended TeamCategoriesUseCase.fetchTeamCategories call across a resume. The
 * favourite flag, filter string and id list are captured once in final fields, and invokeSuspend
 * replays the call with them and passes itself as the continuation.
 */
package com.valrino.domain.category.usecase;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TeamCategoriesContinuation extends ContinuationImpl {
    Object local0, local1, local2;
    /**
     * The sign bit set on resume leaves the low bits alone, so a state of 2 reads as 0x80000002.
     */
    int label;
    Object result;
    final TeamCategoriesUseCase useCase;
    final boolean showFavourite;
    final String filter;
    final List<String> itemIds;

    public TeamCategoriesContinuation(TeamCategoriesUseCase useCase, boolean showFavourite, String filter, List<String> itemIds, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.showFavourite = showFavourite;
        this.filter = filter;
        this.itemIds = itemIds;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchTeamCategories(this.showFavourite, this.filter, this.itemIds, this);
    }
}
