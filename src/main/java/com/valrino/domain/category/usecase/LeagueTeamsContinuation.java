/*
 * Holds the state of a suspended LeagueTeamsUseCase.fetchLeagueTeams call. The three arguments
 * stay in final fields, and when the coroutine resumes, invokeSuspend records the resume value and
 * calls fetchLeagueTeams again with those arguments and this object as its continuation.
 */
package com.valrino.domain.category.usecase;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeagueTeamsContinuation extends ContinuationImpl {
    Object local0, local1, local2;
    /**
     * OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001 and
     * its low bits stay intact.
     */
    int label;
    Object result;
    final LeagueTeamsUseCase useCase;
    final boolean showAll;
    final String filter;
    final List<String> itemIds;

    public LeagueTeamsContinuation(LeagueTeamsUseCase useCase, boolean showAll, String filter, List<String> itemIds, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.showAll = showAll;
        this.filter = filter;
        this.itemIds = itemIds;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchLeagueTeams(this.showAll, this.filter, this.itemIds, this);
    }
}
