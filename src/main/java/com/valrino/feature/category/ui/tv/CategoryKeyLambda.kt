package com.valrino.feature.category.ui.tv

import com.valrino.core.model.MatchRow
import com.valrino.domain.category.model.Category

// Lazy list key for an item: the category id in mode 0, otherwise the match row's hash.
class CategoryKeyLambda(val mode: Int) : (Int, Any?) -> Any {
    /**
     * Mode 0 needs Category items, other modes MatchRow, or the cast throws.
     */
    override fun invoke(index: Int, item: Any?): Any = when (mode) {
        0 -> (item as Category).id
        1 -> (item as MatchRow).hashCode()
        else -> (item as MatchRow).hashCode()
    }
}
