/*
 * Saves ChannelIdCollector.emit's state while it is suspended. When resumed, it calls emit again
 * with the same RecommendationPreferencesDTO and itself, so the collector continues from the
 * stored label.
 */
package com.norbevex.recommendation.domain.usecase;

import com.norbevex.recommendation.data.model.RecommendationPreferencesDTO;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ChannelIdCollector collector;
    final RecommendationPreferencesDTO value;

    public FlowEmitContinuation(ChannelIdCollector collector, RecommendationPreferencesDTO value, Continuation continuation) {
        super(continuation);
        this.collector = collector;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        this.result = resume;
        // The sign bit set here lets emit tell a resumption of this frame from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(this.value, this);
    }
}
