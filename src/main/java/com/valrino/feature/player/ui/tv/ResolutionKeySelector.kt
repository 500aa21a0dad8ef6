/*
 * Keys each track row by resolution. Two tracks with the same resolution would produce duplicate
 * keys, which a lazy list rejects.
 */
package com.valrino.feature.player.ui.tv

import com.norbevex.player.core.model.TrackItem

internal fun resolutionKey(items: List<TrackItem>): (Int) -> String = { index -> resolutionGetter(items[index]) }
