/*
 * Turns a one-argument track callback into a no-argument action: each invoke passes the stored
 * TrackItem to onTrack and returns Unit.
 */
package com.valrino.feature.player.ui.mobile;

import com.norbevex.player.core.model.TrackItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackClickHandler implements Function0 {
    public final int $kind;
    public final Function1 $onTrack;
    public final TrackItem $track;

    public TrackClickHandler(Function1 onTrack, TrackItem track, int kind) {
        this.$kind = kind;
        this.$onTrack = onTrack;
        this.$track = track;
    }

    @Override
    public final Object invoke() {
        TrackItem it;
        Function1 trackItem = this.$onTrack;
        it = this.$track;
        // The same TrackItem object is passed on every call, and onTrack's result is discarded.
        trackItem.invoke(it);
        return Unit.INSTANCE;
    }
}
