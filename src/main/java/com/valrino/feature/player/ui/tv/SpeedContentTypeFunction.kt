package com.valrino.feature.player.ui.tv

import com.valrino.core.model.PlaybackSpeed

/**
 * Maps a list index to a content type by applying ItemTypeSelector.typeThird to the speed at that
 * index.
 */
internal class SpeedContentTypeFunction(
    private val items: List<PlaybackSpeed>,
) : (Int) -> Any? {
    private val contentType = ItemTypeSelector.typeThird

    override fun invoke(index: Int): Any? = contentType(items[index])
}
