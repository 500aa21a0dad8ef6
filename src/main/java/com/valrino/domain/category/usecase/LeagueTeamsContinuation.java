package com.valrino.domain.category.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LeagueTeamsContinuation extends ContinuationImpl {
    Object local0, local1, local2;
    int label;
    Object result;
    final LeagueTeamsUseCase useCase;

    public LeagueTeamsContinuation(LeagueTeamsUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.fetchLeagueTeams(false, null, null, this);
    }
}
