/*
 * Holds the state for resuming ConfigRepository.syncConfig; each resume stores the incoming result
 * and calls syncConfig again with this object.
 */
package com.valrino.data.config.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigRepositoryLoadContinuation extends ContinuationImpl {
    final ConfigRepository repository;
    Object result;
    int label;

    public ConfigRepositoryLoadContinuation(ConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit only, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncConfig(this);
    }
}
