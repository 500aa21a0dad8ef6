/*
 * Adds one lazy-list row per track, keyed by resolution and labelled with the upper-cased track
 * name. A row is selected when its params equal the selected TrackParams.
 */
package com.valrino.feature.player.ui.tv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember

import com.norbevex.player.core.model.TrackItem

import playback.TrackParams
import trackpicker.ResolutionListItem

@Suppress("UnusedPrivateMember")
internal fun LazyListScope.trackListItemContent(
    items: List<TrackItem>,
    selected: TrackParams,
    onClick: (TrackItem) -> Unit,
) {
    items(
        count = items.size,
        key = resolutionKey(items),
        contentType = resolutionContentType(items),
    ) { index ->
        val track = items[index]
        // Keyed on onClick and the track, so each row's lambda reports its own track and is
        // rebuilt only when either of them changes.
        val handleClick =
            remember(onClick, track) {
                {
                    onClick(track)
                }
            }
        ResolutionListItem(
            text = track.name.uppercase(),
            selected = track.params == selected,
            onClick = handleClick,
        )
    }
}
