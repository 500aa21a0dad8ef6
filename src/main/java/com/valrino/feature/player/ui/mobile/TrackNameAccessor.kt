/*
 * Returns a TrackItem's name, which TrackKeyFn uses as the list key, so names must be unique.
 */
package com.valrino.feature.player.ui.mobile

import com.norbevex.player.core.model.TrackItem

internal val TrackNameAccessor = { item: TrackItem -> item.name }
