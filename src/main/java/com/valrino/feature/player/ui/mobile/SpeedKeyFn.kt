package com.valrino.feature.player.ui.mobile

import com.valrino.core.model.PlaybackSpeed

/**
 * Liste öğeleri için anahtar fabrikası fonksiyonu
 */
internal fun SpeedKeyFn(items: List<PlaybackSpeed>) =
    {
            index: Int,
        ->
        items[index].let(SpeedValueAccessor)
    }
