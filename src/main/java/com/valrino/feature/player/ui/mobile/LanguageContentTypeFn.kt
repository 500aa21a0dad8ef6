package com.valrino.feature.player.ui.mobile

import com.valrino.core.model.Language

/**
 * Liste öğeleri için içerik türü fabrikası fonksiyonu
 */
internal fun LanguageContentTypeFn(items: List<Language>) =
    {
            index: Int,
        ->
        items[index].let(ContentTypeFn.LANGUAGE_TYPE)
    }
