package com.valrino.feature.player.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Visibility of the player controls. [pageFlow] holds the seconds left before they hide; while it counts
 * down (see countdownCollector) [visibleState] is true, i.e. the controls are shown.
 */
class PlaybackStateHolder(scope: CoroutineScope, val initialPage: Int) {
    val visibleState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Seconds left before the controls hide; 0 hides them.
     */
    val pageFlow = MutableStateFlow(0)

    init {
        // The collector runs in the given scope and stops with it.
        scope.launch { countdownCollector() }
    }

    val isControllerVisible: Boolean get() = visibleState.value

    /**
     * Same value as visibleState, as isControlsVisible is too.
     */
    fun isLoading(): Boolean = visibleState.value

    fun isControlsVisible(): Boolean = isLoading()

    /** Shows the controls for [page] seconds. */
    suspend fun emitPage(page: Int) = pageFlow.emit(page)

    suspend fun emitInitialPage() = emitPage(initialPage)

    /** Hides the controls now. */
    suspend fun emitFirstPage() = pageFlow.emit(0)

    /**
     * By default the controls are shown for initialPage seconds.
     */
    suspend fun showControls(seconds: Int = initialPage) = emitPage(seconds)

    suspend fun hideControls() = emitFirstPage()
}
