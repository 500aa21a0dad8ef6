package com.valrino.feature.player.ui.mobile

import com.norbevex.player.core.model.TrackItem

/**
 * Liste öğeleri için anahtar fabrikası fonksiyonu
 */
internal fun TrackKeyFn(items: List<TrackItem>) =
    {
            index: Int,
        ->
        items[index].let(TrackNameAccessor)
    }
