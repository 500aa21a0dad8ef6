package com.valrino.core.model

import v7.CategoryList

data class MatchRow(val title: String, val isLive: Boolean, val maxItems: Int = 5, val items: CategoryList)
