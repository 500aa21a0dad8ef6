package com.valrino.feature.category.model

import androidx.compose.ui.text.input.TextFieldValue
import com.valrino.domain.category.model.Category
import kotlinx.collections.immutable.ImmutableList as CategoryList

data class CategoryUiState(
    val title: String,
    val items: CategoryList<Category>,
    val searchValue: TextFieldValue = TextFieldValue(""),
)
