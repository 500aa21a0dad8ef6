/*
 * Carries the state of a suspended GetVideosUseCase.invoke call: a label and the value it resumes
 * with. When resumed, invokeSuspend stores that value and calls invoke again, passing itself.
 */
package com.valrino.domain.video.usecase;

import A6.c_2;

public final class FetchContinuation extends c_2 {

    int label;

    Object result;

    final GetVideosUseCase useCase;

    public FetchContinuation(GetVideosUseCase useCase, c_2 continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(this);
    }
}
