/*
 * Saves RecommendationPreferencesMapper.emit's state while it is suspended. When resumed, the
 * frame calls emit again with itself, so emit can continue from its saved label with the same
 * mapper and Preferences value.
 */
package com.norbevex.recommendation.data.local;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    /**
     * Holds a reference that emit saves here across a suspension.
     */
    Object L$0;
    int label;
    Object result;
    final RecommendationPreferencesMapper mapper;
    final Preferences value;

    public ChannelEmitContinuation(RecommendationPreferencesMapper mapper, Preferences value, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // Setting the sign bit marks the call as a resumption of this frame rather than a fresh
        // call to emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(this.value, this);
    }
}
