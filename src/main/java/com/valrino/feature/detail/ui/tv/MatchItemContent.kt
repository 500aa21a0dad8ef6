/*
 * Draws the MatchRow at a given list index. It folds the item scope and index into dirty flags,
 * and when those show no change and the composer's x() is true it calls K() instead of drawing.
 * Otherwise it reads the current lastFocusedItemId and itemAlreadyFocused values, remembers a
 * FocusedItemSetter over the same two states, and passes the row, index, states and click
 * callbacks to MatchRowItem.
 */
package com.valrino.feature.detail.ui.tv

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import app.navigation.StringNavigationAction
import app.navigation.ViewModelActionDispatcher
import com.valrino.core.model.MatchRow
import components.MatchRowItem

class MatchItemContent constructor(
    val items: List<MatchRow>,
    val lastFocusedItemId: j0_2<String?>,
    val onTagClick: ViewModelActionDispatcher,
    val onPlayClick: (MatchRow) -> Unit,
    val onLinkClick: (String?) -> Unit,
    val onMatchClick: StringNavigationAction,
    val itemAlreadyFocused: j0_2<Boolean>,
) : Function4<d_2, Int, n_2, Int, Unit> {
    override fun invoke(
        p1: d_2,
        p2: Int,
        p3: n_2,
        p4: Int,
    ): Unit {
        var composer = p3
        val changed = p4
        val itemScope = p1
        val index = p2
        var dirty = changed
        // When the caller left bits 2 and 4 unset, f(itemScope) picks 4 or 2.
        if (changed and 6 == 0) {
            dirty = dirty or if (((composer as r_2).f(itemScope))) 4 else 2
        }
        // The same applies to the index in bits 16 and 32; for example, changed 0 with d(index)
        // true gives dirty 32.
        if (changed and 48 == 0) {
            dirty = dirty or if (((composer as r_2).d(index))) 32 else 16
        }
        // 147 masks bits 1, 2, 16 and 128. Dirty 146 (2+16+128) matches, but if the scope gave 4
        // instead of 2, bit 2 is missing and the row is drawn.
        if (dirty and 147 == 146 && ((composer as r_2).x())) {
            composer.K()
        } else {
            val matchItem = this.items[index]
            (composer as r_2).P(2073535436)
            val id = this.lastFocusedItemId.getValue()
            val isAlreadyFocused = this.itemAlreadyFocused.getValue() as Boolean
            val it = this.lastFocusedItemId
            composer.P(-764381077)
            // Remembered focus callback, recreated when the focused-id state changes
            val invalid = composer.f(it)
            var remembered = composer.G()
            // A new setter is stored when f(it) reports a change or when G() returns m_2.a.
            if (invalid || remembered == androidx.compose.runtime.m_2.a) {
                remembered = FocusedItemSetter(this.lastFocusedItemId, this.itemAlreadyFocused, 0)
                composer.Z(remembered)
            }
            composer.p(false)
            val onItemFocus = remembered as Function1<String, Unit>
            // Only the index bits of dirty are forwarded: for example, dirty 146 and 112 gives 16,
            // so 400 is passed.
            MatchRowItem(matchItem, index, false, id, isAlreadyFocused, onItemFocus, this.onTagClick, this.onPlayClick, this.onLinkClick, this.onMatchClick, null, null, composer, 384 or (dirty and 112), 0, 3072)
            composer.p(false)
        }
        return Unit
    }
}
