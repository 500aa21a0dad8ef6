/*
 * Reads a player screen's uuid and live flag from saved state.
 */
package com.valrino.feature.player.model

import androidx.lifecycle.SavedStateHandle

class PlayerArgs(
    val uuid: String,
    val isLive: Boolean
) {
    /**
     * A missing uuid throws, and a missing live flag means not live.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        uuid = checkNotNull(savedStateHandle[PlayerArguments.UUID]),
        isLive = savedStateHandle.get<Boolean>(PlayerArguments.IS_LIVE) ?: false
    )
}
