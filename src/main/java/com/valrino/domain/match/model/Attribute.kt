package com.valrino.domain.match.model

import collections.CategoryList

data class Attribute(val playerAttributes: CategoryList
)
