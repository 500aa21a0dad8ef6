/*
 * Suspend step whose scope argument is unused. The focus state is read once per run, so each run
 * makes exactly one of the two holder calls, based on focus at that moment.
 */
package com.valrino.feature.player.ui.mobile.controls

import androidx.compose.runtime.r1
import com.valrino.feature.player.state.PlaybackStateHolder
import kotlinx.coroutines.y_2
import playercontrols.PlayerComposablesKt

/**
 * Calls emitPage(Int.MAX_VALUE) while focused,
 * or emitInitialPage() when not focused.
 */
class FocusAutoHideTask(
    private val state: PlaybackStateHolder,
    private val isFocused: r1
) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        if (PlayerComposablesKt.isFocused(isFocused)) {
            state.emitPage(Int.MAX_VALUE)
        } else {
            state.emitInitialPage()
        }
    }
}
