/*
 * Adds one lazy-list row per language, keyed by matchId. The row whose matchId equals selectedId
 * is marked as selected.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember

import com.valrino.core.model.Language

import languagepicker.LanguageListItem

internal fun LazyListScope.languageListItemContent(
    items: List<Language>,
    selectedId: Int,
    onClick: (Language) -> Unit,
    onLeftClick: () -> Unit,
) {
    items(
        count = items.size,
        key = languageKey(items),
        contentType = languageContentType(items),
    ) { index ->
        val language = items[index]
        // Remembered per callback pair, so rows reuse the same lambda across recompositions. The
        // clicked language comes from LanguageListItem, not from the captured index.
        val handleClick =
            remember(onClick, onLeftClick) {
                { clicked: Language ->
                    onClick(clicked)
                    // onLeftClick runs only after the selection callback, so the choice is
                    // reported before the left-click action.
                    onLeftClick()
                }
            }
        LanguageListItem(
            selected = (language.matchId == selectedId),
            item = language,
            onClick = handleClick,
        )
    }
}
