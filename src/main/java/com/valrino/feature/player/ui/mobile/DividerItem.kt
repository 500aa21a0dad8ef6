/*
 * Draws a full-width horizontal rule in the divider palette colour with 4 dp of space below it;
 * PlayerListContent puts it between its sticky header and the list items.
 */
package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import palette.DividerColor

/**
 * Yatay ayırıcı bileşeni
 */
@Composable
internal fun DividerItem() {
    HorizontalDivider(
        color = DividerColor,
        modifier =
            Modifier
                .padding(bottom = 4.dp)
                .fillMaxWidth(),
    )
}
