/*
 * Pairs an Int label with its Int score value.
 */
package com.valrino.domain.match.model

data class AttributeScore(val label: Int, val value: Int)
