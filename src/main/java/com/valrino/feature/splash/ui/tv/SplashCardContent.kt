/*
 * Lays out a splash card as a column padded and spaced by 16 dp. Its middle holds either the
 * message text or a count view, chosen from the enabled flag and the count. The last child
 * receives the click, long-click and focus callbacks together with the tracker, and is aligned the
 * same way as the column.
 */
package com.valrino.feature.splash.ui.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import kotlin.collections.K_2
import theme.LocalAppColors
import theme.LocalAppTypography
import tracking.Tracker

@Composable
internal fun SplashCardContent(
    count: Int,
    selected: Boolean,
    enabled: Boolean,
    active: Boolean,
    text: String,
    highlighted: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocus: () -> Unit,
    tracker: Tracker
) {
    Column(
        modifier = b0_2.d(Modifier, 1.0f).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = a_2.n
    ) {
        K_2.l()
        K_2.f(count, selected, enabled, active)
        // While not enabled and a count is known, the count view replaces the message text
        if (enabled || count <= 0) {
            // Even on the text branch, an active card shows no message, so enabled and active
            // leaves this slot empty.
            if (!active) {
                Text(
                    text = text,
                    style = LocalAppTypography.current.body,
                    color = LocalAppColors.current.content
                )
            }
        } else {
            // Reached only when the card is disabled and the count is above zero, for example
            // disabled with count 3.
            K_2.d(count)
        }
        // Always composed last, whichever branch above ran, so the card's controls stay below the
        // text or count view.
        K_2.c(
            selected,
            highlighted,
            enabled,
            active,
            onClick,
            onLongClick,
            onFocus,
            Modifier.align(a_2.n),
            tracker
        )
    }
}
