package com.valrino.feature.player.ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valrino.core.model.PlaybackSpeed

/**
 * Fills a lazy list with one item per speed, each item keyed by its value, typed per speed and
 * drawn by SpeedItemContent.
 */
private class SpeedListContent(
    private val speeds: List<PlaybackSpeed>,
    private val selectedSpeed: Float,
    private val onSpeedClick: (PlaybackSpeed) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Key, content type and row content all index into the same speeds list, so count must
        // equal its size.
        scope.items(
            count = speeds.size,
            key = SpeedKeyFunction(speeds),
            contentType = SpeedContentTypeFunction(speeds),
            itemContent = composableLambdaInstance(-632812321, true, SpeedItemContent(speeds, selectedSpeed, onSpeedClick)),
        )
    }
}
