/*
 * Holds the state for resuming RemoteConfigSource.fetchUpdateConfig; each resume records the
 * result and calls that method again, passing this object.
 */
package com.valrino.data.config.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigLoadContinuation extends ContinuationImpl {
    final RemoteConfigSource source;
    Object result;
    int label;

    public RemoteConfigLoadContinuation(RemoteConfigSource source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchUpdateConfig(this);
    }
}
