package com.valrino.feature.category.ui.tv

// Lazy list key for an index: applies [key] to the index and the item at that index.
class IndexedItemKey(
    key: CategoryKeyLambda,
    val items: List<*>,
) : (Int) -> Any {
    val key: (Int, Any?) -> Any = key

    /**
     * index must be below items.size, or the lookup throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
