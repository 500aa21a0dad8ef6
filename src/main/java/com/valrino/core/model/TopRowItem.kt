package com.valrino.core.model

import category.CategoryList

data class TopRowItem(
    val title: String,
    val tags: CategoryList
)
