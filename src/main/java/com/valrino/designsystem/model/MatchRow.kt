/*
 * Groups match items under a titled row, flagged live or not.
 */
package com.valrino.designsystem.model

import androidx.compose.runtime.Stable
import collections.MatchGroupList

@Stable
data class MatchRow(
    val title: String,
    val isLive: Boolean,
    val items: MatchGroupList
)
