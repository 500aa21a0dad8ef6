/*
 * Adapts TypeSecond to the index-based contentType lambda for track rows; the index must lie
 * within items.
 */
package com.valrino.feature.player.ui.tv

import com.norbevex.player.core.model.TrackItem

internal fun resolutionContentType(items: List<TrackItem>): (Int) -> Any? =
    { index -> TypeSecond(items[index]) }
