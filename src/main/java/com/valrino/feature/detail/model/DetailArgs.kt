package com.valrino.feature.detail.model

import androidx.lifecycle.SavedStateHandle

/**
 * Navigation arguments for the detail screen.
 */
class DetailArgs(val uuid: String) {
    /**
     * Reads the [uuid] from [SavedStateHandle]; fails if it is missing.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        uuid = checkNotNull(savedStateHandle.get<String>(DetailArguments.UUID)),
    )
}
