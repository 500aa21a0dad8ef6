/*
 * Holds a shared function reference that reads a PlaybackSpeed's float value.
 */
package com.valrino.feature.player.ui.tv

import com.valrino.core.model.PlaybackSpeed

internal object PlaybackSpeedValueProperty {
    val speedValueProperty: (PlaybackSpeed) -> Float = PlaybackSpeed::value
}
