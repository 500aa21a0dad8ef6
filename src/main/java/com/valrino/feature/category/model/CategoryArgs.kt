/*
 * Builds category screen arguments from SavedStateHandle: a missing title becomes empty, missing
 * tags throw, and "a, b" gives [a, b].
 */
package com.valrino.feature.category.model

import androidx.lifecycle.SavedStateHandle

class CategoryArgs(val title: String, val tags: List<String>) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("title") ?: "",
        checkNotNull(savedStateHandle.get<String>(CategoryArguments.TAGS)).split(", "),
    )
}
