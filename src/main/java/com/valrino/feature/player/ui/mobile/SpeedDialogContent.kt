/*
 * Adds one list row per PlaybackSpeed, keyed by SpeedKeyFn, typed by SpeedContentTypeFn and drawn
 * by SpeedItemContent from the current speed and callbacks.
 */
package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.lazy.LazyListScope
import com.valrino.core.model.PlaybackSpeed
import kotlinx.collections.immutable.ImmutableList

/**
 * Oynatma hızı seçimi için oynatıcı diyalog içeriğini oluşturur
 */
internal fun LazyListScope.SpeedDialogContent(
    items: ImmutableList<PlaybackSpeed>,
    speed: Float,
    onSelect: (PlaybackSpeed) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keys are the speeds' values, so duplicate values would clash as list keys.
    items(
        count = items.size,
        key = SpeedKeyFn(items),
        contentType = SpeedContentTypeFn(items),
        itemContent = SpeedItemContent(items, speed, onSelect, onDismiss),
    )
}
