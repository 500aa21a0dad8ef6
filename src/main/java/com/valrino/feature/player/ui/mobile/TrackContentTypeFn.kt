package com.valrino.feature.player.ui.mobile

import com.norbevex.player.core.model.TrackItem

/**
 * Liste öğeleri için içerik türü fabrikası fonksiyonu
 */
internal fun TrackContentTypeFn(items: List<TrackItem>) =
    {
            index: Int,
        ->
        items[index].let(ContentTypeFn.TRACK_TYPE)
    }
