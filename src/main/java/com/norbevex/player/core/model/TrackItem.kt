/*
 * Immutable description of one selectable track, pairing its display labels with the parameters
 * that select it.
 */
package com.norbevex.player.core.model

import androidx.media3.common.TrackSelectionParameters

data class TrackItem(
    val name: String,
    val resolution: String,
    val height: Int = 0,
    val params: TrackSelectionParameters,
    val aliasName: String = ""
)
