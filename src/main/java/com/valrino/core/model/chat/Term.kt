/*
 * Holds a term's head item, its description text and an immutable list of rule items.
 */
package com.valrino.core.model.chat

import kotlinx.collections.immutable.ImmutableList

data class Term(
    val head: TermItem,
    val description: String,
    val rules: ImmutableList<TermItem>
)
