/*
 * Suspension record for MatchListUseCase.getMatchList. The match id is held in a final field, and
 * on resume invokeSuspend records the incoming value, flags label and re-enters getMatchList with
 * that id and this continuation.
 */
package com.valrino.domain.match.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchListContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final MatchListUseCase useCase;
    final String matchId;

    public MatchListContinuation(MatchListUseCase useCase, String matchId, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.matchId = matchId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getMatchList(this.matchId, this);
    }
}
