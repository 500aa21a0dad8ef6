package com.valrino.feature.category.model

import androidx.compose.ui.text.input.TextFieldValue
import v7.CategoryList

data class CategoryUiState(
    val title: String,
    val items: CategoryList,
    val searchValue: TextFieldValue = TextFieldValue(""),
)
