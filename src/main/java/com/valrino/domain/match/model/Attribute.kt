package com.valrino.domain.match.model

import kotlinx.collections.immutable.ImmutableList as CategoryList

data class Attribute(val playerAttributes: CategoryList<AttributeScore>
)
