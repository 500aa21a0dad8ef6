package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.lazy.LazyListScope
import com.valrino.core.model.Language
import kotlinx.collections.immutable.ImmutableList

/**
 * Dil seçimi için oynatıcı diyalog içeriğini oluşturur
 *
 * Her dil öğesi, seçilince diyaloğu kapatan bir liste öğesi olarak gösterilir.
 */
internal fun LazyListScope.PlayerDialogContent(
    items: ImmutableList<Language>,
    selectedId: Int,
    onItemSelect: (Language) -> Unit,
    onDismiss: () -> Unit,
) {
    // Every tap calls onItemSelect and then onDismiss, so the dialog closes on any selection,
    // including the already selected language.
    items(
        count = items.size,
        key = LanguageKeyFn(items),
        contentType = LanguageContentTypeFn(items),
        itemContent =
            LanguageItemContent(
                items = items,
                selectedId = selectedId,
                onClick = onItemSelect,
                onDismiss = onDismiss,
            ),
    )
}
