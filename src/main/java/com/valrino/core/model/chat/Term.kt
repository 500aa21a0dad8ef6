package com.valrino.core.model.chat

import collection.CategoryList

data class Term(
    val head: TermItem,
    val description: String,
    val rules: CategoryList
)
