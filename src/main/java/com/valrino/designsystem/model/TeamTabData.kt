/*
 * Carries one team's logo, display name and home flag, compared by value.
 */
package com.valrino.designsystem.model

data class TeamTabData(
    val logo: String,
    val home: Boolean,
    val displayName: String
)
