/*
 * Resumes a suspended ShowCountFilter.emit call for one RatingPreferencesDTO. The DTO is captured
 * at construction, and invokeSuspend records the resume value, sets the sign bit of label and
 * calls emit again with the same DTO and itself.
 */
package com.valrino.domain.rating.usecase;

import com.valrino.data.rating.model.RatingPreferencesDTO;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowCountFilterContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ShowCountFilter useCase;
    final RatingPreferencesDTO value;

    public ShowCountFilterContinuation(ShowCountFilter useCase, RatingPreferencesDTO value, kotlin.coroutines.Continuation completion) {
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
