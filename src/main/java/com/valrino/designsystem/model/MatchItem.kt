/*
 * Holds the identifiers, title and image of one match item.
 */
package com.valrino.designsystem.model

import androidx.compose.runtime.Stable

@Stable
data class MatchItem(
    val id: String,
    val uuid: String,
    val title: String,
    val image: String
)
