/*
 * Pairs a tag identifier with its title, both kept as strings.
 */
package com.valrino.core.model

data class TagItem(
    val id: String,
    val title: String,
)
