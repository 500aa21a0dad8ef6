/*
 * A Flow that puts a collector chosen by kind between its upstream and the downstream collector.
 * Kind 0 uses ChannelIdCollector, kind 1 uses NeverAskAgainFilter, and any other kind uses b0_2.
 * The downstream collector only sees what the chosen wrapper passes on.
 */
package com.norbevex.recommendation.domain.usecase;

import com.valrino.domain.rating.usecase.NeverAskAgainFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.b0_2;

public final class MappedFlow implements Flow {
    /**
     * Any value other than 0 or 1, negatives included, selects the b0_2 wrapper.
     */
    public final int kind;
    public final Flow upstream;

    public MappedFlow(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The kind picks which collector wraps the downstream one
        switch (this.kind) {
            case 0: {
                ChannelIdCollector channelIdCollector = new ChannelIdCollector(collector);
                Object result = this.upstream.collect(channelIdCollector, continuation);
                // If the upstream collect suspended, the COROUTINE_SUSPENDED marker is returned so
                // the caller suspends too. Otherwise collection has finished and Unit is returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                NeverAskAgainFilter filter = new NeverAskAgainFilter(collector);
                Object result = this.upstream.collect(filter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                b0_2 wrapper = new b0_2(collector);
                Object result = this.upstream.collect(wrapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

}
