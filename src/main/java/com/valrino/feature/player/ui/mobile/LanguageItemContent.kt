/*
 * Builds the per-index row lambda for the language list: each row looks up its Language by index,
 * shows a localized language name, and is marked selected when its matchId equals selectedId.
 */
package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.valrino.core.model.Language

/**
 * Liste öğeleri için içerik oluşturucu fabrikası fonksiyonu
 */
internal fun LanguageItemContent(
    items: List<Language>,
    selectedId: Int,
    onClick: (Language) -> Unit,
    onDismiss: () -> Unit,
): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val item = items[index]

        // Muhabir adı varsa dil adıyla birlikte gösterilir
        val name =
            if (!item.reporterName.isNullOrBlank()) {
                // The format resource takes the localized language name, then the reporter name;
                // orEmpty only satisfies the nullable type, since the check above already excludes
                // null and blank names.
                stringResource(
                    2131886504,
                    localizedName(item.language),
                    item.reporterName.orEmpty(),
                )
            } else {
                localizedName(item.language)
            }

        PlayerDialogItem(
            selected = item.matchId == selectedId,
            name = name,
            onSelect =
                remember(onClick, item, onDismiss) {
                    {
                        // The item is reported before the dialog closes; the lambda is remembered
                        // per onClick, item and onDismiss, so recompositions reuse it.
                        onClick(item)
                        onDismiss()
                    }
                },
        )
    }
