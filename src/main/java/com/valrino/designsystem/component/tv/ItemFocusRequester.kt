/*
 * A layout callback, one per lazy-row item, that decides whether to call b on that item's
 * FocusRequester. It holds a snapshot of the row's list, the last focused id, the item with its
 * index and column, and a flag. MatchRowItemContent builds it, keeps it in a composer slot and
 * rebuilds it when any check on those inputs returns true.
 */
package com.valrino.designsystem.component.tv

import com.valrino.core.model.MatchItem
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.collections.u_2
import kotlinx.collections.immutable.ImmutableList

class ItemFocusRequester(
    val state: ImmutableList<MatchItem>,
    val lastFocusedItemId: String?,
    val index: Int,
    val focusRequester: FocusRequester,
    val columnIndex: Int,
    val item: MatchItem,
    val itemAlreadyFocused: Boolean,
) : (LayoutCoordinates) -> Unit {

    // Restores focus to the refresh item, the first item of the first row, or the last focused item
    override fun invoke(coordinates: LayoutCoordinates) {
        // Branches are tried in order, so at most one calls b; if none matches, invoke does
        // nothing and never reads the coordinates.
        when {
            // Only index 0 can match here, and only when lastFocusedItemId is "refreshing" and the
            // element that u_2.I0 picks from state has id "refresh".
            u_2.I0(state).id == "refresh" && lastFocusedItemId == "refreshing" && index == 0 -> focusRequester.b()
            // With no remembered id, only column 0, index 0 matches; column 1, index 0 gets
            // nothing.
            lastFocusedItemId == null && columnIndex == 0 && index == 0 -> focusRequester.b()
            // The flag blocks the call: with lastFocusedItemId "abc" and item.id "abc", b runs
            // only while itemAlreadyFocused is false.
            lastFocusedItemId == item.id && !itemAlreadyFocused -> focusRequester.b()
        }
    }
}
