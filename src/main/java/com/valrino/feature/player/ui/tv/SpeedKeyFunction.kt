package com.valrino.feature.player.ui.tv

import com.valrino.core.model.PlaybackSpeed

/**
 * Gives each list index a key equal to that speed's float value, so speeds with equal values get
 * equal keys.
 */
internal class SpeedKeyFunction(
    private val items: List<PlaybackSpeed>,
) : (Int) -> Any {
    private val key = PlaybackSpeedValueProperty.speedValueProperty

    override fun invoke(index: Int): Any = key(items[index])
}
