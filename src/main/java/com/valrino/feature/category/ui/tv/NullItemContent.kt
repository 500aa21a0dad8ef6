package com.valrino.feature.category.ui.tv

// Content type for an index: reads the item at that index and gives no type.
class NullItemContent(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here; valid indexes all give null.
        items[index]
        return null
    }
}
