/*
 * Returns a PlaybackSpeed's value, which SpeedKeyFn uses as that row's list key.
 */
package com.valrino.feature.player.ui.mobile

import com.valrino.core.model.PlaybackSpeed

internal val SpeedValueAccessor = { item: PlaybackSpeed -> item.value }
