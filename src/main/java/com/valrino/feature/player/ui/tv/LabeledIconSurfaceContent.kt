/*
 * Draws one drawable icon as box content, with the label as its accessibility description and a
 * fixed size.
 */
package com.valrino.feature.player.ui.tv

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor

private class LabeledIconSurfaceContent(
    @DrawableRes private val iconRes: Int,
    private val label: String,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(
        boxScope: BoxScope,
    ) {
        // Padding of 12dp around a 24dp icon gives a 48dp square, and the tint follows
        // LocalContentColor, so the icon takes the content color of the enclosing surface.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier =
                Modifier
                    .padding(12.dp)
                    .size(24.dp),
            tint = LocalContentColor.current,
        )
    }
}
