/*
 * Suspension record for MatchInfoUseCase.getMatchInfo. The match id is captured once, and each
 * resume saves the delivered value in result, sets label's sign bit and calls getMatchInfo again
 * with the same id and itself.
 */
package com.valrino.domain.match.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchInfoContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final MatchInfoUseCase useCase;
    final String matchId;

    public MatchInfoContinuation(MatchInfoUseCase useCase, String matchId, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.matchId = matchId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getMatchInfo(this.matchId, this);
    }
}
