/*
 * Fills a LazyListScope with one entry per element of items. Keys come from ItemKeyLookup over
 * PlayerCallbackAdapter(row, 1) and content types from ItemContentTypeLookup. Each entry's content
 * is a MatchRowItemContent wrapped by d_2 with a fixed number and true. The same list reaches
 * MatchRowItemContent as both `$items` and state.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.foundation.lazy.LazyListScope
import app.navigation.PlayerCallbackAdapter
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import kotlinx.collections.immutable.ImmutableList

class MatchRowLazyRow(
    val items: ImmutableList<MatchItem>,
    val row: com.valrino.core.model.MatchRow,
    val lastFocusedItemId: String?,
    val columnIndex: Int,
    val itemAlreadyFocused: Boolean,
    val onFocus: (Any?) -> Unit,
    val liveRefreshing: Boolean,
    val onRefreshClick: () -> Unit,
    val onTagClick: (Any?) -> Unit,
    val onPlayClick: (Any?) -> Unit,
    val onLinkClick: (Any?) -> Unit,
    val onMatchClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // An empty list yields no entries; keys from ItemKeyLookup must differ across entries, as
        // lazy lists require unique keys, and every content type is null.
        lazyRow.`items`(
            count = items.size,
            key = ItemKeyLookup(PlayerCallbackAdapter(row, 1), items),
            contentType = ItemContentTypeLookup(items),
            itemContent = androidx.compose.runtime.internal.d_2(
                -1091073711,
                MatchRowItemContent(
                    items,
                    items,
                    lastFocusedItemId,
                    columnIndex,
                    itemAlreadyFocused,
                    onFocus,
                    liveRefreshing,
                    onRefreshClick,
                    row,
                    onTagClick,
                    onPlayClick,
                    onLinkClick,
                    onMatchClick,
                ),
                true,
            ),
        )
    }
}
