/*
 * Keeps the code string of a suspended VerifyCodeUseCase.verifyCode call. On resume it records the
 * incoming value, sets label's sign bit and calls verifyCode again with the same code and this
 * object as continuation.
 */
package com.valrino.domain.user.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyCodeContinuation extends ContinuationImpl {
    int label;
    Object result;
    final VerifyCodeUseCase useCase;
    final String code;

    public VerifyCodeContinuation(VerifyCodeUseCase useCase, String code, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
        this.code = code;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.useCase.verifyCode(this.code, this);
    }
}
