package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.lazy.LazyListScope
import com.norbevex.player.core.model.TrackItem
import kotlinx.collections.immutable.ImmutableList
import player.TrackParams

/**
 * İzlek seçimi için oynatıcı diyalog içeriğini oluşturur
 *
 * Her izlek, seçili izlek işaretlenerek bir liste öğesi olarak gösterilir.
 */
internal fun LazyListScope.PlaybackDialogContent(
    items: ImmutableList<TrackItem>,
    selected: TrackParams?,
    onClick: (TrackItem) -> Unit,
) {
    // Selection compares params, not the name used as the key. Tapping a track calls onClick
    // without closing the dialog, unlike the language list.
    items(
        count = items.size,
        key = TrackKeyFn(items),
        contentType = TrackContentTypeFn(items),
        itemContent =
            TrackItemContent(
                items = items,
                selected = selected,
                onClick = onClick,
            ),
    )
}
