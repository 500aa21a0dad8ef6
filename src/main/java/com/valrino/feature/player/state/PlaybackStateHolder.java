/*
 * Keeps a page-number flow and a Boolean state for the player screen. The constructor stores the
 * initial page, starts visibleState at false, creates pageFlow and then launches a
 * CountdownCollector for this holder in the given scope. emitPage, emitFirstPage and
 * emitInitialPage all feed integers into pageFlow, and isLoading reads visibleState.
 */
package com.valrino.feature.player.state;

import A6.j_2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.q0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.flow.A0_2;
import kotlinx.coroutines.flow.m_2;

public final class PlaybackStateHolder {
    public final int initialPage;
    public final q0_2 visibleState;
    public final A0_2 pageFlow;

    public PlaybackStateHolder(kotlinx.coroutines.internal.e_2 scope, int i) {
        this.initialPage = i;
        this.visibleState = androidx.compose.runtime.d_2.M(Boolean.FALSE, c0_2.f);
        this.pageFlow = m_2.b(0);
        // Runs last, so the holder handed to the collector already has all three fields set.
        A_2.t(scope, null, null, new CountdownCollector(this, null), 3);
    }

    public static void emitInitialPage(PlaybackStateHolder playbackStateHolder, j_2 continuation) {
        playbackStateHolder.emitPage(playbackStateHolder.initialPage, continuation);
    }

    public final void emitFirstPage(j_2 continuation) {
        this.pageFlow.emit(new Integer(0), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Unboxes visibleState, so it reports false until something stores true there.
     */
    public final boolean isLoading() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    public final void emitPage(int page, j_2 continuation) {
        this.pageFlow.emit(new Integer(page), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
