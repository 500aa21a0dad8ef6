/*
 * Renders a dialog as a scrolling list: a pinned header built from selectedId and the dismiss
 * action, then a divider, then the rows the caller's content lambda adds.
 */
package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valrino.designsystem.component.mobile.DialogHeader

/**
 * Diyalog içeriği için sıralı liste bileşeni
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PlayerListContent(
    content: LazyListScope.() -> Unit,
    selectedId: Int,
    onDismiss: () -> Unit,
) {
    LazyColumn {
        // stickyHeader requires the ExperimentalFoundationApi opt-in and stays at the top while
        // rows scroll.
        stickyHeader {
            DialogHeader(
                title = { DialogHeaderContent(selectedId, onDismiss) },
                modifier = Modifier,
            )
        }
        item {
            DividerItem()
        }
        // Called last so caller rows always follow the header and divider.
        content()
    }
}
