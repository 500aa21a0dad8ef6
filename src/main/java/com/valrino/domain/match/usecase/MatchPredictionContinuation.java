/*
 * Suspension record for MatchPredictionUseCase.getMatchRows. The match id is captured at
 * construction, and each resume stores the delivered value in result, sets the sign bit of label
 * and calls getMatchRows again with the same id and itself.
 */
package com.valrino.domain.match.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchPredictionContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final MatchPredictionUseCase useCase;
    final String matchId;

    public MatchPredictionContinuation(MatchPredictionUseCase useCase, String matchId, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.matchId = matchId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getMatchRows(this.matchId, this);
    }
}
