/*
 * Fills the detail screen's lazy list from the scope passed in. It first adds an AccountTvContent
 * item built from the ui state, focus requester, last-focused id and login callback. It then adds
 * one entry per MatchRow, with keys from LazyItemKeyLambda, content types from LazyItemTypeLambda
 * and row bodies from MatchItemContent. The account item and the rows share the lastFocusedItemId
 * state, and the rows also share itemAlreadyFocused.
 */
package com.valrino.feature.detail.ui.tv

import androidx.compose.animation.x0_2
import androidx.compose.foundation.lazy.k_2
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.j0_2
import androidx.compose.ui.focus.g_2
import app.navigation.StringNavigationAction
import app.navigation.ViewModelActionDispatcher
import com.valrino.core.model.MatchRow
import com.valrino.feature.account.ui.tv.AccountTvContent
import com.valrino.feature.category.ui.tv.CategoryKeyLambda
import com.valrino.feature.detail.model.DetailUiState

class DetailLazyColumnContent constructor(
    val items: List<MatchRow>,
    val uiState: DetailUiState,
    val focusRequester: g_2,
    val lastFocusedItemId: j0_2<String?>,
    val onLoginClick: () -> Unit,
    val onTagClick: ViewModelActionDispatcher,
    val onPlayClick: (MatchRow) -> Unit,
    val onLinkClick: (String?) -> Unit,
    val onMatchClick: StringNavigationAction,
    val itemAlreadyFocused: j0_2<Boolean>,
) : Function1<k_2, Unit> {
    override fun invoke(
        p1: k_2,
    ): Unit {
        val lazyListScope = p1
        val accountContent =
            AccountTvContent(
                uiState,
                focusRequester,
                lastFocusedItemId,
                onLoginClick,
            )
        // Header item above the match rows
        x0_2.o(lazyListScope, d_2(-237455836, accountContent, true))
        // The three lambdas below each index this same list, and its size is passed as the count,
        // so the count and the lookups always agree.
        val items = items
        // Key factory of kind 1, wrapped per index by LazyItemKeyLambda.
        val key = CategoryKeyLambda(1)
        val itemKey = LazyItemKeyLambda(key, items)
        val itemContentType = LazyItemTypeLambda(items)
        val itemContent = MatchItemContent(items, lastFocusedItemId, onTagClick, onPlayClick, onLinkClick, onMatchClick, itemAlreadyFocused)
        val itemContentLambda = d_2(-1091073711, itemContent, true)
        lazyListScope.p(items.size, itemKey, itemContentType, itemContentLambda)
        return Unit
    }
}
