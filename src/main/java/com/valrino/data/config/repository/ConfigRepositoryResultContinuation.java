package com.valrino.data.config.repository;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import x6.m_2;

/**
 * Holds the state for resuming ConfigRepository.fetchAdvertisingId and wraps a finished result in
 * m_2 before returning it.
 */
public final class ConfigRepositoryResultContinuation extends ContinuationImpl {
    final ConfigRepository repository;
    Object value;
    Object result;
    int label;

    public ConfigRepositoryResultContinuation(ConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object advertisingId = this.repository.fetchAdvertisingId(this);
        // The suspension marker is returned unwrapped so the caller keeps waiting; any other
        // value, null included, goes into a new m_2.
        return advertisingId == CoroutineSingletons.COROUTINE_SUSPENDED ? advertisingId : new m_2(advertisingId);
    }
}
