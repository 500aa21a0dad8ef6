/*
 * Resumes a suspended UserDtoMappingCollector.emit call for one UserDTO. Its completion may be any
 * Continuation, not only a ContinuationImpl. On resume it stores the incoming value, sets label's
 * sign bit and emits the same DTO again with itself.
 */
package com.valrino.domain.user.usecase;

import com.valrino.data.user.model.UserDTO;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserDtoMappingContinuation extends ContinuationImpl {
    int label;
    Object result;
    final UserDtoMappingCollector useCase;
    final UserDTO value;

    public UserDtoMappingContinuation(UserDtoMappingCollector useCase, UserDTO value, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.emit(this.value, this);
    }
}
