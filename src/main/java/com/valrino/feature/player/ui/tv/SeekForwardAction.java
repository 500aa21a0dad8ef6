/*
 * Fast-forward counterpart of the rewind step. Each invoke launches emitInitialPage on the player
 * state in the captured scope without waiting for it, then raises the shared progress state toward
 * maxProgress and hands the result to onProgressChange. maxProgress is fixed when the action is
 * built, so a changed bound needs a new instance.
 */
package com.valrino.feature.player.ui.tv;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SeekForwardAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final long maxProgress;
    public final Function1<Float, Unit> onProgressChange;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final MutableFloatState progressState;

    public SeekForwardAction(CoroutineScope scope, long maxProgress, Function1<Float, Unit> onProgressChange, com.valrino.feature.player.state.PlaybackStateHolder playerState, MutableFloatState progressState) {
        this.scope = scope;
        this.maxProgress = maxProgress;
        this.onProgressChange = onProgressChange;
        this.playerState = playerState;
        this.progressState = progressState;
    }

    @Override
    public final Unit invoke() {
        // Keep the controls shown (PlaybackStateCollector).
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.playerState.emitInitialPage(c));
        // Step forward 15 seconds, never past the maximum.
        MutableFloatState progress = this.progressState;
        // maxProgress is widened to float; with a maximum of 600000, a progress of 590000 gives
        // min(600000, 605000) = 600000.
        progress.setFloatValue(Math.min((float) this.maxProgress, progress.getFloatValue() + 15000f));
        // The callback receives the value read back from the state, not the unclamped sum.
        this.onProgressChange.invoke(progress.getFloatValue());
        return Unit.INSTANCE;
    }
}
