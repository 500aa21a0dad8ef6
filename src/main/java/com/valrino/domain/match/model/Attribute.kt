/*
 * Wraps a player's attribute scores in an immutable list.
 */
package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList

data class Attribute(val playerAttributes: ImmutableList<AttributeScore>
)
