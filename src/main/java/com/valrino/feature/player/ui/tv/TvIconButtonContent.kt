package com.valrino.feature.player.ui.tv

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor

/**
 * Draws a fixed 16dp subtitles icon as box content, tinted with the current content color.
 */
private object TvIconButtonContent : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(
        boxScope: BoxScope,
    ) {
        val modifier = Modifier.size(16.dp)
        // Because the content description is null, accessibility services skip this icon, so any
        // spoken label has to come from the surrounding control.
        val painter = painterResource(R.drawable.ic_subtitles)
        Icon(
            modifier = modifier,
            painter = painter,
            contentDescription = null,
            tint = LocalContentColor.current,
        )
    }
}
