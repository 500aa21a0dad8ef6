/*
 * Suspension record for GetUserDataUseCase.getUserData. The AppConfig argument is captured at
 * construction, and each resume stores the delivered value in result, sets label's sign bit and
 * calls getUserData with that config and this object as continuation.
 */
package com.valrino.domain.user.usecase;

import com.valrino.core.model.AppConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetUserDataContinuation extends ContinuationImpl {
    Object local0;
    int label;
    Object result;
    final GetUserDataUseCase useCase;
    final AppConfig appConfig;

    public GetUserDataContinuation(GetUserDataUseCase useCase, AppConfig appConfig, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.appConfig = appConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getUserData(this.appConfig, this);
    }
}
