package com.valrino.feature.player.ui.mobile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norbevex.player.core.model.TrackItem
import player.TrackParams

/**
 * Liste öğeleri için içerik oluşturucu fabrikası fonksiyonu
 */
internal fun TrackItemContent(
    items: List<TrackItem>,
    selected: TrackParams?,
    onClick: (TrackItem) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val item = items[index]

        val name = localizedName(item.name)

        PlayerDialogItem(
            selected = item.params == selected,
            name = name,
            onSelect = remember(onClick, item) { { onClick(item) } },
        )
    }
