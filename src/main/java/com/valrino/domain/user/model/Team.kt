/*
 * selected is a var inside equals and hashCode, so changing it alters both.
 */
package com.valrino.domain.user.model

data class Team(
    val id: String,
    val tagName: String,
    val persianTagName: String,
    val picture: String,
    var selected: Boolean = false
)
