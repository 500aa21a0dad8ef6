/*
 * Holds a title, an immutable category list and the search field value, which starts empty.
 */
package com.valrino.feature.category.model

import androidx.compose.ui.text.input.TextFieldValue
import com.valrino.domain.category.model.Category
import kotlinx.collections.immutable.ImmutableList

data class CategoryUiState(
    val title: String,
    val items: ImmutableList<Category>,
    val searchValue: TextFieldValue = TextFieldValue(""),
)
