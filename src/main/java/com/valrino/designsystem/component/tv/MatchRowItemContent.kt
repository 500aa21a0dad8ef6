/*
 * Per-item content for the match lazy row. It builds a dirty mask and may skip through composer.K.
 * Otherwise it fetches the item and keeps three things in composer slots: one FocusRequester, an
 * ItemFocusRequester and a wrapper around onFocus. It chains them onto a modifier through a_2.l,
 * e_2.k and a_2.v. That modifier goes to refreshItem for the item with id "refresh" and to
 * matchCard for every other item. `$items` and state are the same list, because MatchRowLazyRow
 * passes it twice.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import kotlinx.collections.immutable.ImmutableList
import player.PlayerComposablesKt
import refresh.RefreshComposables

class MatchRowItemContent(
    private val `$items`: List<*>,
    private val state: ImmutableList<MatchItem>,
    private val lastFocusedItemId: String?,
    private val columnIndex: Int,
    private val itemAlreadyFocused: Boolean,
    private val onFocus: (Any?) -> Unit,
    private val liveRefreshing: Boolean,
    private val onRefreshClick: () -> Unit,
    private val row: com.valrino.core.model.MatchRow,
    private val onTagClick: (Any?) -> Unit,
    private val onPlayClick: (Any?) -> Unit,
    private val onLinkClick: (Any?) -> Unit,
    private val onMatchClick: (Any?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        `$this$itemsIndexed`: LazyItemScope,
        index: Int,
        composer: Composer,
        `$changed`: Int,
    ) {
        var dirty: Int
        // Example: with `$changed` 0 and composer.f returning false, dirty becomes 2; bits already
        // set in `$changed` are kept as given.
        if ((`$changed` and 6) == 0) {
            dirty = (if (composer.f(`$this$itemsIndexed`)) 4 else 2) or `$changed`
        } else {
            dirty = `$changed`
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skipping needs masked bits exactly 0x92. Bit 0x80 can only come from `$changed`, 0x10
        // needs composer.d(index) false and 0x02 needs composer.f false. For example, `$changed`
        // 0x80 gives 0x82, then 0x92 = 146, and only then is composer.x called.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.K()
        } else {
            // get throws for an index outside `$items`, and the cast throws if an element is not a
            // MatchItem.
            val item = `$items`.get(index) as MatchItem
            composer.P(1118700117)
            // One focus requester is remembered per item
            composer.P(1698654092)
            var cachedRequester = composer.G()
            if (cachedRequester === androidx.compose.runtime.m_2.a) {
                cachedRequester = FocusRequester()
                composer.Z(cachedRequester)
            }
            // The same requester goes into the modifier and into ItemFocusRequester, so its b call
            // targets the requester attached to this item.
            val focusRequester = cachedRequester as FocusRequester
            composer.p(false)
            val modifier = androidx.compose.ui.focus.a_2.l(Modifier, focusRequester)
            composer.P(1698660373)
            val stateChanged = composer.h(state) or composer.f(lastFocusedItemId)
            // Index bits 32 give 32 xor 48 = 16, failing the first test, but 32 == 32 passes; bits
            // 16 give false. composer.d(index) runs only when the xor result exceeds 32, while
            // each call joined by or always runs.
            val temp = (((dirty and 0x70) xor 0x30) > 32 && composer.d(index) || (dirty and 0x30) == 32) or
                stateChanged or composer.d(columnIndex) or composer.h(item) or composer.g(itemAlreadyFocused)
            var focusAction2 = composer.G()
            if (temp || focusAction2 === androidx.compose.runtime.m_2.a) {
                focusAction2 = ItemFocusRequester(
                    state,
                    lastFocusedItemId,
                    index,
                    focusRequester,
                    columnIndex,
                    item,
                    itemAlreadyFocused,
                )
                composer.Z(focusAction2)
            }
            val focusAction1 = focusAction2 as (LayoutCoordinates) -> Unit
            composer.p(false)
            val withFocus = androidx.compose.ui.layout.e_2.k(modifier, focusAction1)
            composer.P(1698678889)
            val result: Boolean = composer.f(onFocus) or composer.h(item)
            var cachedFocusChange = composer.G()
            if (result || cachedFocusChange === androidx.compose.runtime.m_2.a) {
                // The onFocus wrapper from coil.util.g_2 is rebuilt only when composer.f(onFocus)
                // or composer.h(item) returns true.
                cachedFocusChange = coil.util.g_2(1, onFocus, item)
                composer.Z(cachedFocusChange)
            }
            val focusAction4 = cachedFocusChange as (Any?) -> Unit
            composer.p(false)
            val withFocusAndClick = androidx.compose.ui.focus.a_2.v(withFocus, focusAction4)
            // "refresh" is the id ItemFocusRequester tests first; this branch passes
            // liveRefreshing and onRefreshClick but not row or the card click handlers.
            if (item.id == "refresh") {
                composer.P(1119638610)
                RefreshComposables.refreshItem(liveRefreshing, withFocusAndClick, onRefreshClick, composer, 0)
                composer.p(false)
            } else {
                composer.P(1119905210)
                PlayerComposablesKt.matchCard(
                    row,
                    item,
                    onTagClick,
                    onPlayClick,
                    onLinkClick,
                    onMatchClick,
                    withFocusAndClick,
                    composer,
                    0,
                )
                composer.p(false)
            }
            // Matches the outer composer.P(1118700117); every composer.P here is followed by
            // exactly one composer.p(false) on each path, and a new branch must keep that pairing.
            composer.p(false)
        }
    }
}
