package com.valrino.data.user.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming UserRemoteDataSource.getVerifyCode; each resume stores the result
 * and calls that method again with this object.
 */
public final class UserFetchContinuation extends ContinuationImpl {
    final UserRemoteDataSource dataSource;
    Object result;
    int label;

    public UserFetchContinuation(UserRemoteDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getVerifyCode(this);
    }
}
