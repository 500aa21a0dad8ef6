/*
 * Pairs a track's name and resolution text with its params.
 */
package com.valrino.feature.player.model

import c2.q1_2

data class TrackItem(
    val name: String,
    val resolution: String,
    val params: q1_2,
)
