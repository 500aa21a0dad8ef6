/*
 * Holds the state for resuming RemoteConfigSource.downloadFile for one URL; each resume stores the
 * result and calls downloadFile again with the same URL.
 */
package com.valrino.data.config.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigFetchContinuation extends ContinuationImpl {
    final RemoteConfigSource source;
    final String url;
    Object result;
    int label;

    public RemoteConfigFetchContinuation(RemoteConfigSource source, String url, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.source.downloadFile(this.url, this);
    }
}
