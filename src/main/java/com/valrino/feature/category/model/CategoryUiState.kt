package com.valrino.feature.category.model

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList as CategoryList

data class CategoryUiState(
    val title: String,
    val items: CategoryList,
    val searchValue: TextFieldValue = TextFieldValue(""),
)
