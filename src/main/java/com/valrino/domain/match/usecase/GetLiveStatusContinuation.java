/*
 * Suspension record for GetLiveStatusUseCase.getLiveStatus. The match id is fixed at construction,
 * and invokeSuspend stores the resume value, flags label and re-enters getLiveStatus with that
 * same id and this object as continuation.
 */
package com.valrino.domain.match.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLiveStatusContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GetLiveStatusUseCase useCase;
    final String matchId;

    public GetLiveStatusContinuation(GetLiveStatusUseCase useCase, String matchId, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.matchId = matchId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getLiveStatus(this.matchId, this);
    }
}
