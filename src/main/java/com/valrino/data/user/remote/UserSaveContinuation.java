package com.valrino.data.user.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming UserRemoteDataSource.verifyCode for one code; each resume stores
 * the result and calls verifyCode again with the same code.
 */
public final class UserSaveContinuation extends ContinuationImpl {
    final UserRemoteDataSource dataSource;
    final String code;
    Object result;
    int label;

    public UserSaveContinuation(UserRemoteDataSource dataSource, String code, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
        this.code = code;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.verifyCode(this.code, this);
    }
}
