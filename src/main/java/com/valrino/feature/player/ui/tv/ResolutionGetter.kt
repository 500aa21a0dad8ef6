/*
 * Reads a track's resolution string, which serves as its lazy list key.
 */
package com.valrino.feature.player.ui.tv

import com.norbevex.player.core.model.TrackItem

internal val resolutionGetter: (TrackItem) -> String = { x -> x.resolution }
