/*
 * Turns a list index into a key by passing the index and the MatchRow at that index to the wrapped
 * CategoryKeyLambda. An index outside items throws.
 */
package com.valrino.feature.detail.ui.tv

import com.valrino.core.model.MatchRow
import com.valrino.feature.category.ui.tv.CategoryKeyLambda

class LazyItemKeyLambda constructor(
    private val key: CategoryKeyLambda,
    private val items: List<MatchRow>,
) : Function1<Int, Any> {
    override fun invoke(
        index: Int,
    ): Any {
        return this.key.invoke(index, this.items[index])
    }
}
