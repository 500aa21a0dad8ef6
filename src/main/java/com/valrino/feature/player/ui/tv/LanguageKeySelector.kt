/*
 * Keys each language row by its matchId. Lazy list keys must be unique, so duplicate matchIds
 * would be rejected.
 */
package com.valrino.feature.player.ui.tv

import com.valrino.core.model.Language

internal fun languageKey(items: List<Language>): (Int) -> Int = { index -> matchIdGetter(items[index]) }
