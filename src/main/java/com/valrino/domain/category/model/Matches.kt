package com.valrino.domain.category.model

import collections.CategoryList

data class Matches(
    val title: String,
    val image: String,
    val items: CategoryList
)
