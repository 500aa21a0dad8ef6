package com.valrino.data.user.local;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming UserPreferencesFlowMapper.emit with a pending Preferences value;
 * each resume records the result and calls emit again with itself.
 */
public final class UserLocalEmitContinuation extends ContinuationImpl {
    final UserPreferencesFlowMapper mapper;
    final Preferences value;
    Object result;
    int label;

    public UserLocalEmitContinuation(UserPreferencesFlowMapper mapper, Preferences value, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(this.value, this);
    }
}
