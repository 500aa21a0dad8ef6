package com.valrino.feature.category.ui.tv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import kotlin.collections.formatLabel
import theme.LocalColorScheme
import theme.LocalTypography

// Grid header showing [title].
fun headerTitle(title: String): @Composable LazyGridItemScope.() -> Unit = {
    val style = LocalTypography.current.labelLarge
    val color = LocalColorScheme.current.onBackground
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        color = color,
        style = style,
    )
}

// Text for [title] with the given modifier; a null title shows as empty.
fun titleText(title: String?): @Composable (Modifier) -> Unit = { modifier ->
    Text(
        text = formatLabel(title ?: ""),
        modifier = modifier,
        style = LocalTypography.current.labelMedium,
    )
}
