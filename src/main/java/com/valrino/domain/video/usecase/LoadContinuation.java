/*
 * Carries the state of a suspended GetVideoDetailsUseCase.get call for one uid: a label, the
 * resumed value and an object slot L$0 that this class never reads or writes. When resumed,
 * invokeSuspend stores the value and calls get again with the same uid and itself.
 */
package com.valrino.domain.video.usecase;

import A6.c_2;

public final class LoadContinuation extends c_2 {

    Object L$0;

    int label;

    Object result;

    final GetVideoDetailsUseCase useCase;

    final String uid;

    public LoadContinuation(GetVideoDetailsUseCase useCase, String uid, c_2 continuation) {
        super(continuation);
        this.useCase = useCase;
        this.uid = uid;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.useCase.get(this.uid, this);
    }
}
