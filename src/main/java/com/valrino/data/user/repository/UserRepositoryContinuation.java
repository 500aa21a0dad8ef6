package com.valrino.data.user.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming UserRepository.syncUserInfo; each resume records the incoming
 * result and calls syncUserInfo again with this object.
 */
public final class UserRepositoryContinuation extends ContinuationImpl {
    final UserRepository repository;
    Object value;
    Object result;
    int label;

    public UserRepositoryContinuation(UserRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncUserInfo(this);
    }
}
