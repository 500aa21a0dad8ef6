package com.valrino.feature.detail.ui.tv

import com.valrino.core.model.MatchRow

class LazyItemTypeLambda constructor(
    private val items: List<MatchRow>,
) : Function1<Int, Any?> {
    override fun invoke(
        p1: Int,
    ): Any? {
        val index = p1
        val item = this.items[index]
        return null
    }
}
