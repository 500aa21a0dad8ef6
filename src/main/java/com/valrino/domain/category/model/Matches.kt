/*
 * Groups match rows under a title and image, with items held in an immutable list.
 */
package com.valrino.domain.category.model

import com.valrino.core.model.MatchRow
import kotlinx.collections.immutable.ImmutableList

data class Matches(
    val title: String,
    val image: String,
    val items: ImmutableList<MatchRow>
)
