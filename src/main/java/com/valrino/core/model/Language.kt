/*
 * Immutable record tying a match id to a language-specific title and optional links.
 */
package com.valrino.core.model

data class Language(
    val matchId: Int,
    val title: String,
    val language: String,
    val statLink: String?,
    val mediaLink: String?,
    val reporterName: String?
)
