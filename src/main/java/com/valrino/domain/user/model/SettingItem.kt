/*
 * Three flags, each defaulting to true; all checks whether every one is true, computed on each
 * read.
 */
package com.valrino.domain.user.model

data class SettingItem(
    val matchStart: Boolean = true,
    val matchResult: Boolean = true,
    val matchSummery: Boolean = true
) {
    val all: Boolean
        get() = listOf(matchStart, matchResult, matchSummery).all { it }
}
