/*
 * Groups TopItem entries under a row title in an immutable list.
 */
package com.valrino.core.model

import kotlinx.collections.immutable.ImmutableList

data class TopRowItem(
    val title: String,
    val tags: ImmutableList<TopItem>
)
