package com.valrino.domain.category.usecase

import com.valrino.data.category.model.response.CategoryResponse
import com.valrino.domain.category.model.Category
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A category from the backend, with the large logo on TV and the medium one on a phone. */
internal fun CategoryResponse.toCategory(isMobile: Boolean) = Category(
    id = id,
    name = fTagName,
    tags = tagName,
    picture = (if (isMobile) mediumLogo else largeLogo) ?: tagPicUrl ?: "",
)

/** An "all" item first (no id; its tags are the parent's tags as a path), then the categories. */
internal fun List<CategoryResponse>.toCategoryList(allTitle: String, tags: List<String>, isMobile: Boolean): ImmutableList<Category> =
    (listOf(Category(id = "", name = allTitle, tags = tags.joinToString("/"), picture = "")) + map { it.toCategory(isMobile) })
        .toImmutableList()
