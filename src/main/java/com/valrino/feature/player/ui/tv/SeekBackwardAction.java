/*
 * Rewind step for the TV slider. Each invoke starts a coroutine in the captured scope that calls
 * emitInitialPage on the player state, then lowers the shared progress state and reports the new
 * value through onProgressChange. The launch is not awaited, so the progress change and the
 * callback can happen before or while that coroutine runs.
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

public final class SeekBackwardAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final Function1<Float, Unit> onProgressChange;
    public final com.valrino.feature.player.state.PlaybackStateHolder playerState;
    public final MutableFloatState progressState;

    public SeekBackwardAction(CoroutineScope scope, Function1<Float, Unit> onProgressChange, com.valrino.feature.player.state.PlaybackStateHolder playerState, MutableFloatState progressState) {
        this.scope = scope;
        this.onProgressChange = onProgressChange;
        this.playerState = playerState;
        this.progressState = progressState;
    }

    @Override
    public final Unit invoke() {
        // Keep the controls shown (PlaybackStateEffect).
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.playerState.emitInitialPage(c));
        // Step back 15 seconds, never below zero.
        MutableFloatState progress = this.progressState;
        // For example, 10000 becomes max(0, -5000) = 0, and 40000 becomes 25000.
        progress.setFloatValue(Math.max(0.0f, progress.getFloatValue() - 15000f));
        // The value is read back after the write, so the callback gets the clamped figure.
        this.onProgressChange.invoke(progress.getFloatValue());
        return Unit.INSTANCE;
    }
}
