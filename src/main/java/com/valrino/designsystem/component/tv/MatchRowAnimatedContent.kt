/*
 * Content lambda for an animation whose target value is the item list. For each list it shows, it
 * builds or reuses a MatchRowLazyRow holding that list plus the row's focus and click inputs, then
 * hands it to AppTheme.lazyRow with quaternion and itemSpacing. The MatchRowLazyRow is stored in a
 * composer slot, so the same instance is passed on until a check on an input returns true.
 */
package com.valrino.designsystem.component.tv

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Q
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import com.valrino.core.model.MatchItem
import com.valrino.core.model.MatchRow
import kotlinx.collections.immutable.ImmutableList

class MatchRowAnimatedContent(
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
) : (AnimatedContentScope, ImmutableList<MatchItem>, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedContentScope,
        state: ImmutableList<MatchItem>,
        composer: Composer,
        changed: Int,
    ) {
        val quaternion: Q = androidx.compose.foundation.layout.j_2.a(32, 0.0f, 2)
        val itemSpacing = androidx.compose.foundation.layout.i_2.g(24)
        composer.P(17537774)
        // Kotlin's or does not short-circuit, so all twelve composer calls run on every
        // invocation, even after one returns true.
        val result: Boolean = composer.h(state) or
            composer.h(row) or
            composer.f(lastFocusedItemId) or
            composer.d(columnIndex) or
            composer.g(itemAlreadyFocused) or
            composer.f(onFocus) or
            composer.g(liveRefreshing) or
            composer.f(onRefreshClick) or
            composer.f(onTagClick) or
            composer.f(onPlayClick) or
            composer.f(onLinkClick) or
            composer.f(onMatchClick)

        var tag = composer.G()
        // A new MatchRowLazyRow is built when any check returned true or the slot read by G holds
        // m_2.a; otherwise the stored one is reused.
        if (result || tag === androidx.compose.runtime.m_2.a) {
            val lazyRow = MatchRowLazyRow(
                state,
                row,
                lastFocusedItemId,
                columnIndex,
                itemAlreadyFocused,
                onFocus,
                liveRefreshing,
                onRefreshClick,
                onTagClick,
                onPlayClick,
                onLinkClick,
                onMatchClick,
            )
            composer.Z(lazyRow)
            tag = lazyRow
        }
        // The cast holds because this slot only ever receives a MatchRowLazyRow, from this run or
        // an earlier one.
        val lazyRow = tag as (LazyListScope) -> Unit
        composer.p(false)
        // scope and changed are never read; only state and the captured fields shape the row.
        com.valrino.navigation.AppTheme.lazyRow(null, null, quaternion, false, itemSpacing, null, null, false, lazyRow, composer, 24960, 235)
    }
}
