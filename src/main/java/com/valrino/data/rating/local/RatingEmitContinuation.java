package com.valrino.data.rating.local;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming RatingPreferencesFlowMapper.emit with a pending Preferences value;
 * each resume stores the result and calls emit again with this object.
 */
public final class RatingEmitContinuation extends ContinuationImpl {
    final RatingPreferencesFlowMapper mapper;
    final Preferences value;
    Object result;
    int label;

    public RatingEmitContinuation(RatingPreferencesFlowMapper mapper, Preferences value, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(this.value, this);
    }
}
