/*
 * Titled row of match items with a live flag and maxItems defaulting to five.
 */
package com.valrino.core.model

import kotlinx.collections.immutable.ImmutableList

data class MatchRow(val title: String, val isLive: Boolean, val maxItems: Int = 5, val items: ImmutableList<MatchItem>)
