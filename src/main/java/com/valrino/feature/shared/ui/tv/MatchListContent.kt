/*
 * Supplies the item block for a lazy list of match rows. Invoking it with a LazyListScope joins
 * three match lists into one and emits a MatchItem for each row. Two shared MutableState holders
 * carry the last focused item id and whether an item already holds focus. Each item reads both
 * holders when it composes, and gets a focus setter and a refresh action built over them.
 */
package com.valrino.feature.shared.ui.tv

import actions.RefreshClickAction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.valrino.core.model.MatchRow
import com.valrino.feature.category.ui.tv.CategoryKeyLambda
import com.valrino.feature.detail.ui.tv.FocusedItemSetter
import components.MatchItem
import kotlinx.collections.immutable.ImmutableList

internal class MatchListContent(
    private val liveMatches: ImmutableList<MatchRow>,
    private val todayMatches: ImmutableList<MatchRow>,
    private val featuredMatches: ImmutableList<MatchRow>,
    private val liveRefreshing: Boolean,
    private val lastFocusedItemIdState: MutableState<String?>,
    private val onTagClick: (String) -> Unit,
    private val onPlayClick: (String) -> Unit,
    private val onLinkClick: (String?) -> Unit,
    private val onMatchClick: (MatchRow) -> Unit,
    private val onRefreshClick: () -> Unit,
    private val itemAlreadyFocusedState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    override fun invoke(it: LazyListScope) {
        // Featured rows come first, then today's, then live ones, so the index counts across the
        // joined list; with 2 featured and 3 today rows, the first live row gets index 5.
        val allMatches = featuredMatches + todayMatches + liveMatches
        it.itemsIndexed(allMatches, key = CategoryKeyLambda(2)) { index, row ->
            val lastFocusedItemId = lastFocusedItemIdState.value
            val itemAlreadyFocused = itemAlreadyFocusedState.value
            // Keyed on the focus holder, so every recomposition reuses the same setter until that
            // holder object changes.
            val onFocused = remember(lastFocusedItemIdState) {
                FocusedItemSetter(lastFocusedItemIdState, itemAlreadyFocusedState, 1)
            }
            // Rebuilt only when the focus holder or the refresh callback changes, and handed to
            // the item in place of the raw onRefreshClick.
            val onRefresh = remember(lastFocusedItemIdState, onRefreshClick) {
                RefreshClickAction(onRefreshClick, lastFocusedItemIdState, 2)
            }
            MatchItem(
                row,
                index,
                liveRefreshing,
                lastFocusedItemId,
                itemAlreadyFocused,
                onFocused,
                onTagClick,
                onPlayClick,
                onLinkClick,
                onMatchClick,
                onRefreshClick = onRefresh
            )
        }
    }
}
