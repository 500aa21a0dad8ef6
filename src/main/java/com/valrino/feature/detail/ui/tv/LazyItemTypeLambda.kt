/*
 * Returns null as the content type for every index, but first reads items at that index, so an
 * out-of-range index still throws.
 */
package com.valrino.feature.detail.ui.tv

import com.valrino.core.model.MatchRow

class LazyItemTypeLambda constructor(
    private val items: List<MatchRow>,
) : Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        this.items[index]
        return null
    }
}
