package com.valrino.data.config.local;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming PreferencesToConfigFlow.emit with a pending Preferences value; each
 * resume stores the result and calls emit again with this object.
 */
public final class LocalConfigEmitContinuation extends ContinuationImpl {
    final PreferencesToConfigFlow flow;
    final Preferences value;
    Object result;
    int label;

    public LocalConfigEmitContinuation(PreferencesToConfigFlow flow, Preferences value, Continuation continuation) {
        super(continuation);
        this.flow = flow;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(this.value, this);
    }
}
