package com.valrino.feature.player.ui.mobile

import com.valrino.core.model.Language

/**
 * Liste öğeleri için anahtar fabrikası fonksiyonu
 */
internal fun LanguageKeyFn(items: List<Language>) =
    {
            index: Int,
        ->
        items[index].let(MatchIdAccessor)
    }
